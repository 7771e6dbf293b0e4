// Stands in for a minified measurement internal logger (not served).
package r5;

public class g2_2 {
    public final Channel A = new Channel();

    public static class Channel {
        public void b(Object value, String message) {
        }
    }
}
