/*
 * Opens the premium subscribe route from the light tip, with a source query value naming the
 * completed light flow.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.LightDeviceTipViewModel;

import app.analytics.UrlRouter;

public final class LightDeviceTipSubscribeClickListener implements View.OnClickListener {
    public LightDeviceTipViewModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.getClass();
        String url = "https://www.garlador.com/app/premium/subscribe?src=light_completed";
        UrlRouter.openUrl(url, null, null, v);
    }
}
