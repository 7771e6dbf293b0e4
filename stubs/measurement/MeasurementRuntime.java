// Stands in for a Google Analytics for Firebase (measurement) internal (not served).
package measurement;

public class MeasurementRuntime {
    public WorkerScheduler scheduler;
    public MeasurementLogger logger;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkReady() {
    }
}
