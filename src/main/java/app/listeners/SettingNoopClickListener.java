package app.listeners;

import android.view.View;

import com.garlador.client.ui.setting.SettingViewModel;

/**
 * Set on the settings badge row, which the binding keeps hidden. A click is consumed here so it
 * does not reach the row below; nothing opens.
 */
public final class SettingNoopClickListener implements View.OnClickListener {

    public SettingViewModel viewModel;

    @Override
    public void onClick(View view) {
        view.cancelPendingInputEvents();
    }
}
