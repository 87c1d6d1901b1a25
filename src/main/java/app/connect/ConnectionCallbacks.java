/*
 * Callback pair for a connection becoming available and for its suspension with an int code.
 */
package app.connect;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int i);
}
