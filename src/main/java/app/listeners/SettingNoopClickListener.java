package app.listeners;

import android.view.View;

import com.garlador.client.ui.setting.SettingViewModel;

/**
 * Set on the settings badge row, which the binding keeps hidden. Accepts clicks so they do not
 * reach the row below, and does nothing with them.
 */
public final class SettingNoopClickListener implements View.OnClickListener {

    public SettingViewModel viewModel;

    @Override
    public void onClick(View view) {
        // Nothing to do on click
    }
}
