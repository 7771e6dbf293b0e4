/*
 * Declares callbacks for a connection being established or suspended, with an int argument.
 */
package app.core;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int i);
}
