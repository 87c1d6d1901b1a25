/*
 * Applies lifecycle Observer updates to the device button setting screen, with the action code
 * choosing how the value is read. Codes 0 and 1 take a MAC string and switch the view model's
 * enabled flag on or off for the shown device. Any other code takes a Boolean that opens the color
 * picker dialog. Each update is ignored while the activity has no binding.
 */
package app.collar.listeners;

import android.view.Gravity;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.garlador.client.collar.databinding.DialogColorPickerBinding;
import com.garlador.client.collar.ui.DeviceButtonSettingActivity;
import com.garlador.client.collar.ui.DeviceButtonSettingViewModel;

import java.util.Objects;

import app.ui.handlers2.ActionClickListener;
import com.garlador.client.collar.popup.ColorPickerDialog;

public final class DeviceButtonSettingObserver implements Observer {
    /**
     * Chooses the branch in onChanged and is fixed at construction, so one instance handles one
     * kind of update.
     */
    public final int action;
    public final DeviceButtonSettingActivity activity;

    public DeviceButtonSettingObserver(DeviceButtonSettingActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        DeviceButtonSettingActivity deviceButtonSettingActivity = this.activity;
        switch (this.action) {
            case 0:
                String enabledMac = (String) obj;
                // An event for any other MAC is dropped, so updates about other devices leave this
                // screen unchanged.
                if (deviceButtonSettingActivity.binding != null && Objects.equals(deviceButtonSettingActivity.viewModel.mac, enabledMac)) {
                    DeviceButtonSettingViewModel deviceButtonSettingViewModel = deviceButtonSettingActivity.viewModel;
                    // notifyChange runs only when the flag actually flips, so a repeated enable
                    // event for the same MAC fires no extra binding update.
                    if (true != deviceButtonSettingViewModel.enabled) {
                        deviceButtonSettingViewModel.enabled = true;
                        deviceButtonSettingViewModel.notifyChange(251);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                String disabledMac = (String) obj;
                if (deviceButtonSettingActivity.binding != null && Objects.equals(deviceButtonSettingActivity.viewModel.mac, disabledMac)) {
                    DeviceButtonSettingViewModel deviceButtonSettingViewModel2 = deviceButtonSettingActivity.viewModel;
                    if (deviceButtonSettingViewModel2.enabled) {
                        deviceButtonSettingViewModel2.enabled = false;
                        deviceButtonSettingViewModel2.notifyChange(251);
                        return;
                    }
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                // A false value or a missing binding leaves the dialog closed. A null value fails
                // on unboxing.
                if (bool.booleanValue() && deviceButtonSettingActivity.binding != null) {
                    // The dialog is built once and cached in helper, so its confirm listener is
                    // attached a single time and later updates only show it again.
                    if (deviceButtonSettingActivity.helper == null) {
                        deviceButtonSettingActivity.helper = new ColorPickerDialog((ComponentActivity) deviceButtonSettingActivity);
                        ((DialogColorPickerBinding) deviceButtonSettingActivity.helper.binding).confirmButton.setOnClickListener(new ActionClickListener(deviceButtonSettingActivity, 17));
                    }
                    deviceButtonSettingActivity.helper.showAtLocation(deviceButtonSettingActivity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                    return;
                }
                return;
        }
    }
}
