/*
 * Handles a tap on a settings row by passing the tapped view directly to LanguageActivity.open,
 * with no other step.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.setting.LanguageActivity;
import com.garlador.client.ui.setting.SettingViewModel;

/**
 * Opens the language choice.
 */
public final class SettingLanguageListener implements View.OnClickListener {

    public SettingViewModel viewModel;

    @Override
    public void onClick(View view) {
        LanguageActivity.open(view);
    }
}
