/*
 * Opens the blinker's alert sound settings page. It builds a route from the model's MAC address
 * and passes it to UrlRouter.openAnimated with the tapped view. New-mode devices get one extra
 * query parameter ahead of the MAC.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.AlertSoundSettingActivity;
import com.garlador.client.collar.ui.BlinkerSettingViewModel;

import app.analytics.UrlRouter;

public final class AlertSoundSettingOpenClickListener implements View.OnClickListener {

    public BlinkerSettingViewModel viewModel;

    @Override
    public void onClick(View v) {
        BlinkerSettingViewModel model = viewModel;
        boolean isNewMode = model.isNewMode;
        String mac = model.mac;
        String url;
        int delay;
        // The two branches differ only in the query string, and the MAC is appended verbatim in
        // both.
        if (isNewMode) {
            delay = AlertSoundSettingActivity.DEFAULT_MODE;
            url = "https://www.garlador.com/app/device/light/blinker/setting/sound?m=n&mac=" + mac;
        } else {
            delay = AlertSoundSettingActivity.DEFAULT_MODE;
            url = "https://www.garlador.com/app/device/light/blinker/setting/sound?mac=" + mac;
        }
        UrlRouter.openAnimated(v, url);
    }
}
