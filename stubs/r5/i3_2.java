// Stands in for a minified measurement internal runtime (not served).
package r5;

public class i3_2 {
    public g2_2 A;

    public static void g(Object component) {
    }
}
