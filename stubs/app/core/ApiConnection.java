// Stands in for the app's copy of GMS's per-API connection (zabq; the served original keeps these
// members package-private): only what TelemetrySender and FeatureProvider use.
package app.core;

import com.google.android.gms.common.api.Api;

public class ApiConnection {
    public Api.Client client;
    public int telemetryCount;
}
