/*
 * Opens the blinker's button settings page for the model's MAC address through
 * UrlRouter.openAnimated.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.BlinkerSettingViewModel;

import app.analytics.UrlRouter;

public final class BlinkerButtonSettingClickListener implements View.OnClickListener {

    public BlinkerSettingViewModel viewModel;

    @Override
    public void onClick(View v) {
        String mac = viewModel.mac;
        // concat would throw on a null MAC, so the tap is ignored until the address is known.
        if (mac == null) { return; }
        String url = "https://www.garlador.com/app/device/light/blinker/setting/button?mac=".concat(mac);
        UrlRouter.openAnimated(v, url);
    }
}
