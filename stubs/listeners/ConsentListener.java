// Stands in for a UMP consent SDK internal listener type (not served).
package listeners;

public interface ConsentListener {
}
