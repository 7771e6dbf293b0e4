// Stands in for a measurement internal logger (not served).
package measurement;

public class MeasurementLogger {
    public final Channel errors = new Channel();

    public static class Channel {
        public void log(String message) {
        }

        public void logWithValue(Object value, String message) {
        }
    }
}
