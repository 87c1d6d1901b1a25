/*
 * Receives a result code together with the parsed DeviceCommand, which may be null.
 */
package app.session2;

import app.event.DeviceCommand;

public interface ResultCallback {
    void onResult(int i, DeviceCommand deviceCommand);
}
