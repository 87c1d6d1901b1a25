/*
 * Opens the lucky spin prizes web page for the loaded spin activity's id. Until spinConfig is set,
 * the click does nothing.
 */
package app.listeners;

import android.view.View;

import app.activity.ActivityDetail;
import app.analytics.UrlRouter;
import com.garlador.client.activity.lottery.LuckySpinViewModel;

public final class LuckySpinPrizesClickListener implements View.OnClickListener {

    public LuckySpinViewModel viewModel;

    @Override
    public void onClick(View view) {
        LuckySpinViewModel item = viewModel;
        View view2 = view;

        ActivityDetail activityDetail = item.spinConfig;

        if (activityDetail == null) {
            return;
        }

        Long id = activityDetail.activityId;

        // The activity id is appended as the id query value.
        UrlRouter.openUrl(view2, "https://www.garlador.com/app/lucky_spin/prizes?id=" + id);
    }
}
