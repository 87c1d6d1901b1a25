/*
 * Sends one on/off command to the device a given BleManager is connected to. accept builds a
 * BindingCallback request created with 9, stores the enabled flag as 1 or 0 under tag 1, and sends
 * it to the connected address through the DeviceManager singleton.
 */
package app.ble2;

import android.content.Context;

import app.chat.BindingCallback;
import app.codec2.ReaderWriterHolder;
import app.ble.BleManager;
import app.session2.DeviceManager;

import com.garlador.client.collar.services.BleControlReceiver;

import java.util.function.Consumer;

public final class BleCommandConsumer implements Consumer {
    public final Context context;
    public final boolean enabled;

    public BleCommandConsumer(Context context,boolean enable){
        this.context = context;
        this.enabled = enable;
    }

    @Override
    public final void accept(Object object) {
        // The argument must be a BleManager; anything else throws ClassCastException.
        BleManager bleClient = (BleManager)object;
        int value = BleControlReceiver.defaultValue;
        DeviceManager deviceManager = DeviceManager.getInstance();
        String address = bleClient.getConnectedAddress();
        // Request with tag 1 set to the requested on/off state.
        BindingCallback request = new BindingCallback(9);
        ((ReaderWriterHolder)request.target).writeTagValue(1, this.enabled ? 1 : 0);
        // The reply goes to ToastResponseCallback kind 0, which does nothing with it, so no reply,
        // not even an error message, gives the user any feedback from here.
        deviceManager.sendCommand(this.context, address, request, new ToastResponseCallback(0));
    }
}
