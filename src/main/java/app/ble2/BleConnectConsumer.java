/*
 * Sends one on/off command to the device a given BleManager is connected to. accept reads the
 * connected address, writes the enabled flag as 1 or 0 under tag 1 of a DataCallback request made
 * with 9, and sends it through the DeviceManager singleton. The reply is routed to a
 * DispatchingCallback instead of being ignored.
 */
package app.ble2;

import android.content.Context;

import app.request.DataCallback;
import app.codec2.ReaderWriterHolder;
import app.ble.BleManager;
import app.session2.DeviceManager;
import app.session2.DispatchingCallback;

import com.garlador.client.collar.services.BleControlReceiver;

import java.util.function.Consumer;

public final class BleConnectConsumer implements Consumer {
    /**
     * Not used to send; it is handed on to the reply callback.
     */
    public final BleControlReceiver receiver;
    public final Context context;
    public final boolean enabled;

    public BleConnectConsumer(BleControlReceiver bleControlReceiver,Context context,boolean enable){
        this.receiver = bleControlReceiver;
        this.context = context;
        this.enabled = enable;
    }

    @Override
    public final void accept(Object object) {
        // The argument must be a BleManager; anything else throws ClassCastException.
        BleManager bleClient = (BleManager)object;
        int value = BleControlReceiver.defaultValue;
        BleControlReceiver bleControlReceiver = this.receiver;
        DeviceManager deviceManager = DeviceManager.getInstance();
        String address = bleClient.getConnectedAddress();
        // Request with tag 1 set to the requested on/off state.
        DataCallback request = new DataCallback(9);
        ((ReaderWriterHolder)request.target).writeTagValue(1, this.enabled ? 1 : 0);
        Context context = this.context;
        // The reply handler gets kind 2 plus this receiver, this context and the same BleManager,
        // so the reply is processed with the objects that sent the command.
        deviceManager.sendCommand(context, address, request, new DispatchingCallback(2,bleControlReceiver,context,bleClient));
    }
}
