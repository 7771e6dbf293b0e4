// Stands in for the Play Core internal state listener interface (not served).
package app.broadcast;

public interface StateListener {
    void onStateChanged(Object state);
}
