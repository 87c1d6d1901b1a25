/*
 * Pushes the view model's progress into the volume seek bar whenever the data-binding property
 * with id 433 changes.
 */
package app.collar.listeners;

import androidx.databinding.Observable;

import com.garlador.client.collar.ui.AlertSoundSettingActivity;

public final class AlertSoundSettingPropertyCallback extends Observable.OnPropertyChangedCallback {
    public final AlertSoundSettingActivity activity;

    public AlertSoundSettingPropertyCallback(AlertSoundSettingActivity alertSoundSettingActivity) {
        this.activity = alertSoundSettingActivity;
    }

    @Override // androidx.databinding.Observable.OnPropertyChangedCallback
    public final void onPropertyChanged(Observable observable, int i) {
        // Every other property id is ignored.
        if (i == 433) {
            AlertSoundSettingActivity alertSoundSettingActivity = this.activity;
            alertSoundSettingActivity.binding.volumeSeekBar.setProgress(alertSoundSettingActivity.viewModel.progress);
        }
    }
}
