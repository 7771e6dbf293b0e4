// Stands in for a UMP consent SDK internal runnable that notifies its listener (not served).
package app.core;

public final class DispatchRunnable implements Runnable {
    public DispatchRunnable(int kind, Object listener) {
    }

    @Override
    public void run() {
    }
}
