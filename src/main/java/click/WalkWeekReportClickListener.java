/*
 * Opens the weekly walking report page for the selected pet and week start. On the first open for
 * a week it also stores a marker in the data cache under a key built from the week start, sets
 * weekSelected and notifies a property change.
 */
package click;

import android.view.View;

import androidx.concurrent.futures.StringAndMathUtils;
import androidx.lifecycle.LiveData;

import app.analytics.UrlRouter;
import app.session.UserSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.ui.walk.WalkStatisticsViewModel;

public final class WalkWeekReportClickListener implements View.OnClickListener {
    public WalkStatisticsViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        WalkStatisticsViewModel walkStatisticsViewModel = this.viewModel;
        LiveData liveData = walkStatisticsViewModel.selectedPetId;
        // With no pet selected there is no report to open, so the click is ignored.
        if (liveData.getValue() == null) {
            return;
        }
        boolean weekSelected = walkStatisticsViewModel.weekSelected;
        long weekStartMillis = walkStatisticsViewModel.weekStartMillis;
        if (!weekSelected) {
            // Writing 1 under the per-week key records that this week's report was opened; it is
            // done only while weekSelected is still false.
            DataCache.getInstance().putObject(UserSession.getKey(weekStartMillis, "walk_weekly_report_red_point:"), 1);
            walkStatisticsViewModel.weekSelected = true;
            walkStatisticsViewModel.notifyChange(176);
        }
        // The query carries petId and then start, taken from the selected pet id and
        // weekStartMillis and written as decimal longs.
        UrlRouter.openAnimated(view, StringAndMathUtils.newBuilderWithLong(((Long) liveData.getValue()).longValue(), "https://www.garlador.com/app/walking/week_report?petId=", "&start=").append(weekStartMillis).toString());
    }
}
