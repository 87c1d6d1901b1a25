/*
 * Toggles collar scanning through the device session. It disables the button and writes the
 * inverted scanning flag into a command payload. It sends that payload to the collar's MAC with a
 * callback bound to the model and view, then sends a status query.
 */
package app.clicklisteners;

import android.content.Context;
import android.view.View;

import com.garlador.client.collar.ui.CollarMainViewModel;

import java.lang.ref.WeakReference;

import app.session2.CallbackAdapter;
import app.session2.DeviceManager;
import app.codec2.ReaderWriterHolder;
import app.event.DeviceStatusCommand;
import app.request.DataCallback;

public final class CollarMainRequestClickListener implements View.OnClickListener {

    public CollarMainViewModel viewModel;

    @Override
    public void onClick(View v) {
        CollarMainViewModel viewModel = this.viewModel;
        viewModel.getClass();
        v.setEnabled(false);
        viewModel.viewRef = new WeakReference(v);
        DeviceManager deviceSession = DeviceManager.getInstance();
        Context context = v.getContext();
        DataCallback widget = new DataCallback(9);
        // Inverts the current state: scanning true writes 0 and scanning false writes 1 into tag
        // 1.
        int scanning = !viewModel.scanning ? 1 : 0;
        ((ReaderWriterHolder)widget.target).writeTagValue(1, scanning);
        CallbackAdapter callback = new CallbackAdapter(2, viewModel, v);
        String mac = viewModel.mac;
        deviceSession.sendCommand(context, mac, widget, callback);
        DeviceManager deviceSession2 = DeviceManager.getInstance();
        Context context2 = v.getContext();
        DeviceStatusCommand cmd = new DeviceStatusCommand();
        // Sent right after the toggle with a null callback, so no reply handler is attached here.
        deviceSession2.sendCommand(context2, mac, cmd, null);
    }
}
