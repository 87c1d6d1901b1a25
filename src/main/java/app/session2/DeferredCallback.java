/*
 * A Runnable that, when run, registers a ResultCallback for a device key on the DeviceManager and,
 * if the flag is set, enables notifications on the given BleManager. The listener is registered
 * first, so it is in place before notifications are turned on.
 */
package app.session2;

import app.ble.BleManager;

public final class DeferredCallback implements Runnable {
    public final DeviceManager owner;
    public final String key;
    public final boolean flag;
    public final ResultCallback callback;
    public final BleManager device;

    public DeferredCallback(DeviceManager owner, String key, boolean flag, ResultCallback callback, BleManager device) {
        this.owner = owner;
        this.key = key;
        this.flag = flag;
        this.callback = callback;
        this.device = device;
    }

    @Override
    public final void run() {
        ResultCallback resultCallback = callback;
        DeviceManager manager = this.owner;
        String deviceKey = this.key;
        boolean connected = this.flag;
        manager.setStatusListener(deviceKey, connected, resultCallback);
        if (connected) {
            manager.enableNotifications(device);
        }
    }
}
