package app.session2;

import app.ble.BleManager;
import app.ble.ResponseCallback;
import app.event.DeviceCommand;

/**
 * Sends one command to a connected device once the BLE permissions are granted; the reply goes to
 * the callback, which may be null.
 */
public final class CommandTask implements Runnable {
    public final DeviceManager owner;
    public final BleManager device;
    public final DeviceCommand command;
    public final ResponseCallback callback;

    public CommandTask(DeviceManager owner, BleManager device, DeviceCommand command, ResponseCallback callback) {
        this.owner = owner;
        this.device = device;
        this.command = command;
        this.callback = callback;
    }

    @Override
    public final void run() {
        owner.sendFragmented(device, command, callback);
    }
}
