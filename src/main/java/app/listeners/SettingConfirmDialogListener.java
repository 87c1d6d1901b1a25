package app.listeners;

import android.view.View;

import app.db.query.FontCharStringParser;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;
import com.garlador.client.R;
import com.garlador.client.ui.setting.SettingViewModel;

/**
 * Asks for confirmation before logging out. On OK the logout runs (FontCharStringParser with the
 * view model and view): the session, uploads and devices are torn down and exitEvent closes the
 * settings screen.
 */
public final class SettingConfirmDialogListener implements View.OnClickListener {

    public SettingViewModel viewModel;

    @Override
    public void onClick(View view) {
        DialogHelper.showConfirmDialog(view.getContext(), AndroidUtils.getString(R.string.setting_logout_title),
                AndroidUtils.getString(R.string.setting_logout_message), new FontCharStringParser(viewModel, view));
    }
}
