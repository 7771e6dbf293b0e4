// Stands in for a minified measurement internal event-listener interface (not served).
package r5;

public interface x3_2 {
}
