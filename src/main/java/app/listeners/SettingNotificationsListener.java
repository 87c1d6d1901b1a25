/*
 * Handles a tap on a settings row by passing the tapped view straight to
 * NotificationsSettingActivity.open, with no check before it.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.setting.NotificationsSettingActivity;
import com.garlador.client.ui.setting.SettingViewModel;

/**
 * Opens the notification settings.
 */
public final class SettingNotificationsListener implements View.OnClickListener {

    public SettingViewModel viewModel;

    @Override
    public void onClick(View view) {
        NotificationsSettingActivity.open(view);
    }
}
