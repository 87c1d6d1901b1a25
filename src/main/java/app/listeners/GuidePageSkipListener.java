package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import com.garlador.client.ui.GuidePageViewModel;

/**
 * The guide page's skip/start button: opens the home page, handing on the router the guide was
 * started with, and posts selectedEvent so the guide page stores its flag and finishes.
 */
public final class GuidePageSkipListener implements View.OnClickListener {

    public GuidePageViewModel value;

    @Override
    public void onClick(View view) {
        GuidePageViewModel viewModel = this.value;
        String router = viewModel.router;

        if (router == null) {
            UrlRouter.openUrl("https://www.garlador.com/app/index", null, null, view);
        } else {
            UrlRouter.openUrl("https://www.garlador.com/app/index", "router", router, view);
        }
        viewModel.selectedEvent.postValue(true);
    }
}
