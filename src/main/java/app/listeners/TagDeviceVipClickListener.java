/*
 * Opens the VIP subscribe page with the source device_page from the tag device screen. While
 * AppConfig.uploadState equals 1, the click is ignored.
 */
package app.listeners;

import android.view.View;

import app.config2.AppConfig;

import com.garlador.client.ui.device.tag.TagViewModel;
import com.garlador.client.ui.vip.VIPActivity;

public final class TagDeviceVipClickListener implements View.OnClickListener {
    public TagViewModel owner;

    @Override
    public void onClick(View view) {
        if (AppConfig.uploadState == 1) {
            return;
        }
        VIPActivity.openSubscribePage(view, "device_page");
    }
}
