/*
 * Opens the subscribe page with source pet_moment and logs the premium moment event on every tap.
 * The view model is not read.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import com.garlador.client.ui.moments.PetHomeViewModel;
import com.garlador.client.ui.vip.VIPActivity;

public final class PetMomentClickListener implements View.OnClickListener {

    public PetHomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        View view2 = view;
        VIPActivity.openSubscribePage(view2, "pet_moment");
        Analytics.logEvent("event_premium_moment");
    }
}
