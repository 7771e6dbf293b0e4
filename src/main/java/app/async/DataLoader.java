/*
 * Contract for loading data on a supplied executor and reporting to registered listeners.
 */
package app.async;

import java.util.concurrent.Executor;

public interface DataLoader {

    void loadAsync(Executor executor, LoadListener listener);

    void addListener(LoadListener listener);

    void removeListener(LoadListener listener);
}
