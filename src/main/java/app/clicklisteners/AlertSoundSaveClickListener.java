/*
 * Forwards each click on the alert sound screen to the view model's onSave, passing the tapped
 * view.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.AlertSoundSettingViewModel;

public final class AlertSoundSaveClickListener implements View.OnClickListener {

    public AlertSoundSettingViewModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.onSave(v);
    }
}
