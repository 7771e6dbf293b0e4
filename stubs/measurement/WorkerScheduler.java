// Stands in for a measurement internal worker (not served).
package measurement;

public class WorkerScheduler {
    public void checkOnWorkerThread() {
    }
}
