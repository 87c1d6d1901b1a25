package app.listeners;

import android.view.View;

import app.util3.AndroidUtils;

import com.garlador.client.ui.dialog.AppUpgradeViewModel;

/**
 * Opens the store page of the upgrade: "urlStore" from the upgrade info, or, when it is missing,
 * the market page of this app's package.
 */
public final class AppUpgradeClickListener implements View.OnClickListener {

    public AppUpgradeViewModel appUpgradeViewModel;

    @Override
    public void onClick(View view) {
        AppUpgradeViewModel viewModel = this.appUpgradeViewModel;
        if (viewModel.upgradeInfo.get("urlStore") == null) {
            AndroidUtils.openUri(view.getContext(), "market://details?id=" + AndroidUtils.app.getPackageName());
            return;
        }
        // Gson's getAsString throws if "urlStore" holds an object or array.
        AndroidUtils.openUri(view.getContext(), viewModel.upgradeInfo.get("urlStore").getAsString());
    }
}
