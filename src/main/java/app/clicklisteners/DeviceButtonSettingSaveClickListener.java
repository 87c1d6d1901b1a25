/*
 * Forwards taps on the device button settings save control to the view model's onSave with the
 * view.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.DeviceButtonSettingViewModel;

public final class DeviceButtonSettingSaveClickListener implements View.OnClickListener {
    public DeviceButtonSettingViewModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.onSave(v);
    }
}
