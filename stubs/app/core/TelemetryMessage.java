// Stands in for GMS's internal telemetry message (not public in the served library).
package app.core;

import com.google.android.gms.common.internal.MethodInvocation;

public final class TelemetryMessage {
    public TelemetryMessage(MethodInvocation invocation, int version, int batchPeriod, int maxInvocations) {
    }
}
