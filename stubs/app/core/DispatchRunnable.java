// Stands in for a UMP consent SDK internal runnable that notifies its listener (not served).
package app.core;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object listener;

    public DispatchRunnable(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
