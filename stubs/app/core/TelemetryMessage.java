// Stands in for GMS's internal telemetry message (not public in the served library).
package app.core;

import com.google.android.gms.common.internal.MethodInvocation;

public final class TelemetryMessage {
    public final MethodInvocation invocation;
    public final int version;
    public final int batchPeriod;
    public final int maxInvocations;

    public TelemetryMessage(MethodInvocation invocation, int version, int batchPeriod, int maxInvocations) {
        this.invocation = invocation;
        this.version = version;
        this.batchPeriod = batchPeriod;
        this.maxInvocations = maxInvocations;
    }
}
