/*
 * Opens pet details for the view model's weeklyRank and then logs the "event_ranking_top"
 * analytics event; when weeklyRank is null nothing opens and no event is logged.
 */
package click;

import android.view.View;

import app.analytics.Analytics;
import com.garlador.client.ui.walk.WalkRankPetInfoActivity;
import com.garlador.client.ui.walk.WalkRankViewModel;
import com.garlador.client.ui.walk.data.WalkRank;

public final class WalkRankSecondPetClickListener implements View.OnClickListener {
    public WalkRankViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        WalkRank walkRank = this.viewModel.weeklyRank;
        if (walkRank == null) {
            return;
        }
        WalkRankPetInfoActivity.openPetInfo(view, walkRank);
        // The event name is the same one the monthly and self rank listeners log, so the three
        // taps are not told apart by it.
        Analytics.logEvent("event_ranking_top");
    }
}
