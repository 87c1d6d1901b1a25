/*
 * Selects the monthly plan on the VIP page if it is not already selected. It then sets the title
 * and notifies two bound properties.
 */
package app.listeners;

import android.view.View;

import app.util3.AndroidUtils;
import billing.offer.OfferInfo;
import com.garlador.client.ui.vip.VIPViewModel;

import vip.VipPageData;

public final class VIPPlanClickListener implements View.OnClickListener {

    public VIPViewModel viewModel;

    @Override
    public void onClick(View view) {
        VIPViewModel model = this.viewModel;
        VipPageData plans = model.plans;

        if (plans == null) {
            return;
        }

        OfferInfo month = plans.monthPlan;

        // A repeat tap with the month plan already chosen does nothing, with sameness decided by
        // equals.
        if (model.selectedPlan == null || !model.selectedPlan.equals(month)) {
            model.selectedPlan = model.plans.monthPlan;
            model.notifyChange(463);

            // An offer whose id contains free, in any letter case, gets a title of its own. Other
            // plans get a title made of two strings, the second in brackets.
            if (model.selectedPlan.isFoundOffer() && model.selectedPlan.offerId.toLowerCase().contains("free")) {
                model.title = AndroidUtils.getString(2132018944);

            } else {
                model.title = AndroidUtils.getString(2132017869) + " (" + AndroidUtils.getString(2132018294) + ")";
            }

            model.notifyChange(46);
        }
    }
}
