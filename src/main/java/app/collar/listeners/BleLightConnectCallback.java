/*
 * Handles the outcome of a device request for a light item toggle. When the result is status code
 * 0 with no command, it builds a command with tag 1 set to the checked state and sends it to the
 * item's mac. The reply goes to a type 0 BlinkerSettingCallback that points back to this object. A
 * DeviceStatusCommand result refreshes the item and stops listening on its mac for this callback.
 */
package app.collar.listeners;

import android.content.Context;
import android.view.View;

import com.garlador.client.collar.ui.BleLightItemView;

import java.lang.ref.Reference;

import app.session2.DeviceManager;
import app.session2.ResultCallback;
import app.event.DeviceCommand;
import app.event.DeviceStatusCommand;
import app.codec2.ReaderWriterHolder;
import app.chat.BindingCallback;

public final class BleLightConnectCallback implements ResultCallback {
    public final BleLightItemView itemView;
    public final View view;
    public final boolean checked;

    public BleLightConnectCallback(BleLightItemView bleLightItemView, View view, boolean z) {
        this.itemView = bleLightItemView;
        this.view = view;
        this.checked = z;
    }

    @Override
    public final void onResult(int i, DeviceCommand deviceCommand) {
        BleLightItemView bleLightItemView = this.itemView;
        // A null command means i is only a status code for the earlier request.
        if (deviceCommand == null) {
            View targetView = this.view;
            if (i == 0) {
                DeviceManager manager = DeviceManager.getInstance();
                Context context = targetView.getContext();
                String mac = bleLightItemView.data.getMac();
                BindingCallback command = new BindingCallback(9);
                ReaderWriterHolder writer = (ReaderWriterHolder) command.target;
                // Maps true to 1 and false to 0; checkedValue != 0 then hands the same boolean to
                // the reply callback.
                int checkedValue = this.checked ? 1 : 0;
                writer.writeTagValue(1, checkedValue);
                // Type 0 makes BlinkerSettingCallback post a PostTask built from this callback and
                // the view.
                manager.sendCommand(context, mac, command, new BlinkerSettingCallback(this, targetView, checkedValue != 0, 0));
                return;
            }
            // -7 is passed over with nothing shown. Any other non-zero code calls AppHelpers.showToast with the
            // view and a resource id.
            if (i != -7) {
                androidx.datastore.preferences.core.AppHelpers.showToast(targetView, 2132018517, 0);
                return;
            }
        } else if (deviceCommand instanceof DeviceStatusCommand) {
            bleLightItemView.refreshState();
            // If the reference is missing or cleared, the item is refreshed but listening is not
            // stopped.
            Reference reference = bleLightItemView.iconViewRef;
            if (reference != null) {
                View itemRootView = (View) reference.get();
                if (itemRootView != null) {
                    DeviceManager.getInstance().stopListening(itemRootView.getContext(), bleLightItemView.data.getMac(), false, this);
                    return;
                }
            }
        }
    }
}
