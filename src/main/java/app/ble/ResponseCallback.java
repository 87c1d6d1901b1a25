/*
 * Receives an operation's outcome: status 0 with any data on success, or a code such as -5 or -6
 * with a message.
 */
package app.ble;

public interface ResponseCallback {
  void onResult(int status, String message, byte[] data);
}
