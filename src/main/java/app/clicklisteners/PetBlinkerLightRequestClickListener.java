/*
 * Toggles a pet blinker light. It disables the button and writes the inverted active flag into a
 * command payload. It sends the payload to the device's MAC address with a callback bound to the
 * model and view, then sends a status query with no callback.
 */
package app.clicklisteners;

import android.content.Context;
import android.view.View;

import com.garlador.client.collar.ui.PetBlinkerLightViewModel;

import java.lang.ref.WeakReference;

import app.session2.CallbackAdapter;
import app.session2.DeviceManager;
import app.codec2.ReaderWriterHolder;
import app.event.DeviceStatusCommand;
import app.chat.BindingCallback;

public final class PetBlinkerLightRequestClickListener implements View.OnClickListener {
    public PetBlinkerLightViewModel viewModel;

    @Override
    public void onClick(View v) {
        PetBlinkerLightViewModel viewModel = this.viewModel;
        viewModel.getClass();
        v.setEnabled(false);
        // The weak reference lets the model reach the button later without keeping a removed view
        // alive.
        viewModel.viewReference = new WeakReference(v);
        DeviceManager deviceSession = DeviceManager.getInstance();
        Context context = v.getContext();
        BindingCallback widget = new BindingCallback(9);
        // Inverts the state: active true writes 0 and active false writes 1 into tag 1 of the
        // payload.
        int active = !viewModel.active ? 1 : 0;
        ReaderWriterHolder holder = (ReaderWriterHolder) widget.target;
        holder.writeTagValue(1, active);
        CallbackAdapter callback = new CallbackAdapter(4, viewModel, v);
        String macAddress = viewModel.macAddress;
        deviceSession.sendCommand(context, macAddress, widget, callback);
        DeviceManager deviceSession2 = DeviceManager.getInstance();
        Context context2 = v.getContext();
        DeviceStatusCommand cmd = new DeviceStatusCommand();
        // Sent right after the toggle command, to the same MAC address, with a null callback.
        deviceSession2.sendCommand(context2, macAddress, cmd, null);
    }
}
