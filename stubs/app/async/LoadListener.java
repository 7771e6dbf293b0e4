// Stands in for the listener type of a library's loader interface (DataLoader); no member is called.
package app.async;

public interface LoadListener {
}
