/*
 * Watches a String LiveData and toggles the alert sound screen's enabled flag when the string
 * equals the view model's mac. With type 0 it sets enabled to true, and with any other type it
 * sets enabled to false. A property change with id 251 fires only when the flag actually changes,
 * so bound views refresh once per change.
 */
package app.collar.listeners;

import androidx.lifecycle.Observer;

import com.garlador.client.collar.ui.AlertSoundSettingActivity;
import com.garlador.client.collar.ui.AlertSoundSettingViewModel;

import java.util.Objects;

public final class AlertSoundSettingObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 enables, any other value disables.
     */
    public final int type;
    public final AlertSoundSettingActivity activity;

    public AlertSoundSettingObserver(AlertSoundSettingActivity alertSoundSettingActivity, int i) {
        this.type = i;
        this.activity = alertSoundSettingActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str = (String) obj;
        int i = this.type;
        AlertSoundSettingActivity alertSoundSettingActivity = this.activity;
        switch (i) {
            case 0:
                // Skips events that arrive before the binding exists and events for a different
                // device mac.
                if (alertSoundSettingActivity.binding == null || !Objects.equals(alertSoundSettingActivity.viewModel.mac, str)) {
                    return;
                }
                AlertSoundSettingViewModel viewModel = alertSoundSettingActivity.viewModel;
                // Notifies only on a real change; if enabled is already true, nothing fires.
                if (true != viewModel.enabled) {
                    viewModel.enabled = true;
                    viewModel.firePropertyChanged(251);
                    return;
                }
                return;
            default:
                // The extra enabled check makes disabling a no-op when already false, so 251 fires
                // only on a true-to-false change.
                if (alertSoundSettingActivity.binding == null || !Objects.equals(alertSoundSettingActivity.viewModel.mac, str) || !alertSoundSettingActivity.viewModel.enabled) {
                    return;
                }
                AlertSoundSettingViewModel viewModel2 = alertSoundSettingActivity.viewModel;
                viewModel2.enabled = false;
                viewModel2.firePropertyChanged(251);
                return;
        }
    }
}
