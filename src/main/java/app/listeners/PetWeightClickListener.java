/*
 * For a pet with an id, logs "event_home_today_weight". With no recorded weight it opens the
 * set-weight page; otherwise it opens the weight records web page for that pet.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

import com.garlador.client.ui.family.PetWeightItemModel;
import com.garlador.client.ui.testing.SetWeightActivity;

public final class PetWeightClickListener implements View.OnClickListener {

    public PetWeightItemModel petWeightItemModel;

    @Override
    public void onClick(View view) {
        // Without a pet id, nothing is logged and no page opens.
        if (petWeightItemModel.data.getPetId() == null) {
            return;
        }
        Analytics.logEvent("event_home_today_weight");
        if (petWeightItemModel.data.getWeight() == null) {
            SetWeightActivity.openWeightPage(
                     view,
                     petWeightItemModel.data.getPetId()
            );
        } else {
            // The id is unboxed here, which the null check above permits; id 42 gives
            // ".../bcs/records?petId=42".
            long petId = petWeightItemModel.data.getPetId();

            UrlRouter.openAnimated(
                     view,
                     "https://www.garlador.com/app/testing/bcs/records?petId=" + petId
            );
        }
    }
}
