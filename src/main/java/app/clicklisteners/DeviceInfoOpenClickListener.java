/*
 * Opens the blinker info page for the model's MAC address through UrlRouter.openAnimated with the
 * tapped view.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.BlinkerSettingViewModel;

import app.analytics.UrlRouter;

public final class DeviceInfoOpenClickListener implements View.OnClickListener {

    public BlinkerSettingViewModel viewModel;

    @Override
    public void onClick(View v) {
        BlinkerSettingViewModel model = viewModel;
        boolean isNewMode = model.isNewMode;
        String mac = model.mac;
        String url;
        // New-mode devices get an extra query parameter ahead of the MAC; otherwise the route is
        // identical.
        if (isNewMode) {
            url = "https://www.garlador.com/app/device/light/blinker/setting/info?m=n&mac=" + mac;
        } else {
            url = "https://www.garlador.com/app/device/light/blinker/setting/info?mac=" + mac;
        }
        UrlRouter.openAnimated(v, url);
    }
}
