package app.listeners;

import android.view.View;

import app.util3.AndroidUtils;

import com.garlador.client.ui.dialog.AppUpgradeViewModel;

/**
 * Reads "urlStore" from the upgrade info; when it is missing, only the package name is read.
 */
public final class AppUpgradeClickListener implements View.OnClickListener {

    public AppUpgradeViewModel appUpgradeViewModel;

    @Override
    public void onClick(View view) {
        AppUpgradeViewModel viewModel = this.appUpgradeViewModel;
        // The store link is only resolved here; nothing is opened
        if (viewModel.upgradeInfo.get("urlStore") == null) {
            AndroidUtils.app.getPackageName();
            return;
        }
        // Gson's getAsString throws if "urlStore" holds an object or array.
        viewModel.upgradeInfo.get("urlStore").getAsString();
    }
}
