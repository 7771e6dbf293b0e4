/*
 * Turns a finished API call's Task into a MethodInvocation telemetry record and sends it to the
 * ApiManager's handler as a message. onComplete stops early if the manager cannot report, the root
 * configuration disables invocation telemetry, no connection matches the key, or the client is not
 * a BaseGmsClient. Otherwise it takes limits from the connection's configuration, the root
 * configuration or built-in defaults. It then maps the task outcome to status codes and adds
 * timing only when enabled. getTelemetryConfig applies the connection's allowlist or disallowlist
 * and its invocation cap.
 */
package app.core;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TelemetrySender implements OnCompleteListener {
    public final ApiManager client;
    public final int apiId;
    public final ApiKey key;
    /**
     * Stored in the record's start-time slot when timing is on. A value of 0 or less turns timing
     * off entirely.
     */
    public final long intervalMillis;
    /**
     * Subtracted from SystemClock.elapsedRealtime(), so it must come from that same clock.
     */
    public final long startElapsedMillis;

    public TelemetrySender(ApiManager manager, int apiId, ApiKey key, long intervalMillis, long startElapsedMillis) {
        client = manager;
        this.apiId = apiId;
        this.key = key;
        this.intervalMillis = intervalMillis;
        this.startElapsedMillis = startElapsedMillis;
    }

    @Override
    public final void onComplete(Task task) {
        ApiManager manager = client;
        if (!manager.canReportTelemetry()) {
            return;
        }
        RootTelemetryConfiguration rootTelemetryConfiguration = RootTelemetryConfigManager.getInstance().getConfig();
        // A missing root configuration does not block reporting; only an explicit disabled flag
        // does.
        if (rootTelemetryConfiguration != null && !rootTelemetryConfiguration.getMethodInvocationTelemetryEnabled()) {
            return;
        }
        // Connections are looked up by ApiKey, so any key equal in api, option and tag finds the
        // same entry.
        ApiConnection connection = (ApiConnection) manager.connections.get(key);
        if (connection != null) {
            Api.Client apiClient = connection.client;
            if (apiClient instanceof BaseGmsClient) {
                BaseGmsClient baseClient = (BaseGmsClient) apiClient;
                long startMillis = intervalMillis;
                boolean timingEnabled = startMillis > 0L;
                int gCoreServiceId = baseClient.getGCoreServiceId();
                int maxInvocations;
                int batchPeriod;
                int version;
                if (rootTelemetryConfiguration != null) {
                    timingEnabled &= rootTelemetryConfiguration.getMethodTimingTelemetryEnabled();
                    // The per-connection configuration is used only when the client has connection
                    // info and is not connecting. Its timing flag then replaces the root flag
                    // instead of being combined with it. Otherwise the root batch size serves as
                    // the cap.
                    if (baseClient.hasConnectionInfo() && !baseClient.isConnecting()) {
                        ConnectionTelemetryConfiguration telemetryConfig = getTelemetryConfig(connection, baseClient, apiId);
                        // Null here means telemetry is off, this method key is excluded, or the
                        // connection's cap is reached, so nothing is sent.
                        if (telemetryConfig == null) {
                            return;
                        }
                        timingEnabled = telemetryConfig.getMethodTimingTelemetryEnabled() && startMillis > 0L;
                        maxInvocations = telemetryConfig.getMaxMethodInvocationsLogged();
                    } else {
                        maxInvocations = rootTelemetryConfiguration.getMaxMethodInvocationsInBatch();
                    }
                    batchPeriod = rootTelemetryConfiguration.getBatchPeriodMillis();
                    version = rootTelemetryConfiguration.getVersion();
                } else {
                    // Without a root configuration these defaults apply: a 5000 ms batch period,
                    // version 0 and at most 100 invocations.
                    batchPeriod = 5000;
                    version = 0;
                    maxInvocations = 100;
                }
                int statusCode;
                int connectionResultCode;
                // Success gives codes 0 and 0, and cancellation gives 100 and -1. An ApiException
                // gives its status code plus the connection result's error code, or -1 if there is
                // no result. Any other failure gives 101 and -1.
                if (task.isSuccessful()) {
                    statusCode = 0;
                    connectionResultCode = 0;
                } else if (task.isCanceled()) {
                    statusCode = 100;
                    connectionResultCode = -1;
                } else {
                    Exception exception = task.getException();
                    if (exception instanceof ApiException) {
                        Status status = ((ApiException) exception).getStatus();
                        statusCode = status.getStatusCode();
                        ConnectionResult connectionResult = status.getConnectionResult();
                        connectionResultCode = connectionResult == null ? -1 : connectionResult.getErrorCode();
                    } else {
                        statusCode = 101;
                        connectionResultCode = -1;
                    }
                }
                long currentTimeMillis;
                int elapsed;
                if (timingEnabled) {
                    currentTimeMillis = System.currentTimeMillis();
                    // For example, a start reading of 10000 and a current reading of 10250 give a
                    // duration of 250 ms; the difference is cast to int.
                    elapsed = (int) (SystemClock.elapsedRealtime() - startElapsedMillis);
                } else {
                    // With timing off, both time fields are 0 and the duration is -1.
                    startMillis = 0L;
                    currentTimeMillis = 0L;
                    elapsed = -1;
                }
                MethodInvocation methodInvocation = new MethodInvocation(apiId, statusCode, connectionResultCode,
                        startMillis, currentTimeMillis, null, null, gCoreServiceId, elapsed);
                Handler handler = manager.handler;
                handler.sendMessage(handler.obtainMessage(18,
                        new TelemetryMessage(methodInvocation, version, batchPeriod, maxInvocations)));
            }
        }
    }

    /**
     * Returns the connection's configuration only if invocation telemetry is enabled, method key i
     * passes the lists, and the connection has logged fewer invocations than the maximum.
     */
    public static ConnectionTelemetryConfiguration getTelemetryConfig(ApiConnection connection, BaseGmsClient baseClient, int i) {
        ConnectionTelemetryConfiguration telemetryConfiguration = baseClient.getTelemetryConfiguration();
        if (telemetryConfiguration == null || !telemetryConfiguration.getMethodInvocationTelemetryEnabled()) {
            return null;
        }
        boolean z = false;
        int[] iArr = telemetryConfiguration.getMethodInvocationMethodKeyAllowlist();
        // An allowlist, when present, decides alone and the disallowlist is never read. For
        // example, allowlist {3, 7} admits key 7 and rejects key 5.
        if (iArr != null) {
            for (int i2 = 0; i2 < iArr.length; i2++) {
                if (iArr[i2] == i) {
                    z = true;
                    break;
                }
            }
            if (!z) {
                return null;
            }
        } else {
            int[] iArr2 = telemetryConfiguration.getMethodInvocationMethodKeyDisallowlist();
            if (iArr2 != null) {
                for (int i2 = 0; i2 < iArr2.length; i2++) {
                    if (iArr2[i2] == i) {
                        z = true;
                        break;
                    }
                }
                if (z) {
                    return null;
                }
            }
        }
        // This class only reads telemetryCount. For example, a count of 100 against a maximum of
        // 100 returns null.
        if (connection.telemetryCount < telemetryConfiguration.getMaxMethodInvocationsLogged()) {
            return telemetryConfiguration;
        }
        return null;
    }
}
