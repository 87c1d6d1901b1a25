/*
 * Starts the bundle subscription flow from the VIP screen. It hands the together plan to
 * VIPAndBagsViewModel through that class's static pendingOrder field. It then opens the bundle
 * subscribe page with an animated transition.
 */
package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import com.garlador.client.ui.vip.VIPAndBagsViewModel;
import com.garlador.client.ui.vip.VIPViewModel;

public final class VipTogetherPlanClickListener implements View.OnClickListener {

    public VIPViewModel viewModel;

    @Override
    public void onClick(View v) {
        // Nothing happens until plans and a together plan both exist. pendingOrder is stored before
        // the page opens.
        if (viewModel.plans == null) return;
        if (viewModel.plans.togetherPlan == null) return;
        VIPAndBagsViewModel.pendingOrder = viewModel.plans.togetherPlan;
        // With a src value it is added as a query parameter, so a src of home gives the URL ending
        // in ?src=home; with none, the bare URL opens.
        if (viewModel.src == null) {
            UrlRouter.openAnimated(v, "https://www.garlador.com/app/premium/subscribe/poopBagsBundle");
        } else {
            UrlRouter.openAnimated(v, "https://www.garlador.com/app/premium/subscribe/poopBagsBundle?src=" + viewModel.src);
        }
    }
}
