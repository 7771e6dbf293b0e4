// Stands in for the app's copy of GMS GoogleApiManager (the served original keeps these members
// private): only what TelemetrySender reads.
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Map<ApiKey, ApiConnection> connections = new ConcurrentHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean canReportTelemetry() {
        return false;
    }
}
