/*
 * Opens the poop bags subscribe page with an animated transition; the URL carries a src query
 * value of account_page_poop. The home view model is only null-checked.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.home.HomeViewModel;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;

import java.util.Objects;

import app.analytics.UrlRouter;

public final class PoopBagsSubscribeOpenListener implements View.OnClickListener {
    public HomeViewModel viewModel;
    @Override
    public void onClick(View view) {
        HomeViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        int index = PoopBagsSubscribeActivity.DEFAULT_INDEX;
        String url = "https://www.garlador.com/app/poopBags/subscribe" +
                "?src=" + "account_page_poop";
        UrlRouter.openAnimated(view, url);
    }
}
