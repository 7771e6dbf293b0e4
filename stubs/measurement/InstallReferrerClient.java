// Stands in for a measurement internal install-referrer client (not served).
package measurement;

public class InstallReferrerClient {
    public MeasurementRuntime runtime;
}
