/*
 * Selects the year plan on the VIP screen and updates the title to match. It notifies binding 463
 * for the selection and binding 46 for the title.
 */
package app.listeners;

import android.view.View;

import app.util3.AndroidUtils;
import com.garlador.client.ui.vip.VIPViewModel;
import vip.VipPageData;

public final class VipYearPlanClickListener implements View.OnClickListener {

    public VIPViewModel viewModel;

    @Override
    public void onClick(View v) {
        VipPageData plans = viewModel.plans;
        if (plans == null) return;
        // Clicking the plan that is already selected returns early, so neither notification fires
        // again.
        if (viewModel.selectedPlan != null && viewModel.selectedPlan.equals(viewModel.plans.yearPlan)) return;
        viewModel.selectedPlan = viewModel.plans.yearPlan;
        viewModel.notifyChange(463);

        // An offer whose id contains free, in any letter case, gets its own title string.
        // Otherwise the title joins two strings in the form A (B).
        if (viewModel.selectedPlan.isFoundOffer() && viewModel.selectedPlan.offerId.toLowerCase().contains("free")) {
            viewModel.title = AndroidUtils.getString(2132018944);
        } else {
            viewModel.title = AndroidUtils.getString(2132017869) + " (" + AndroidUtils.getString(2132018296) + ")";
        }
        viewModel.notifyChange(46);
    }
}
