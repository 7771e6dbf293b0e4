// Stands in for Play Core's internal lazy provider (not served).
package provider;

public interface LazyValue<T> {
    T get();
}
