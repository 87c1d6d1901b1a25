package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garlador.client.ui.setting.AboutActivity;
import com.garlador.client.ui.setting.SettingViewModel;

/**
 * Opens the about page from the settings screen. The page has no router path, so it is started
 * directly.
 */
public final class SettingAboutClickListener implements View.OnClickListener {

    public SettingViewModel viewModel;

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, AboutActivity.class));
    }
}
