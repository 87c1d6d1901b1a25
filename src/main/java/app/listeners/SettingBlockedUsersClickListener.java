/*
 * Handles a tap on a settings row by passing the tapped view straight to
 * BlockedUsersActivity.open, with no check before it.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.im.BlockedUsersActivity;
import com.garlador.client.ui.setting.SettingViewModel;

/**
 * Opens the list of blocked users.
 */
public final class SettingBlockedUsersClickListener implements View.OnClickListener {

    public SettingViewModel viewModel;

    @Override
    public void onClick(View view) {
        BlockedUsersActivity.open(view);
    }
}
