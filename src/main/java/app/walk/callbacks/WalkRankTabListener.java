/*
 * Reloads rankings when the user switches tabs on the rank screen. Tab positions map to rank types
 * starting at 1, and each selection also brings the screen back to the top.
 */
package app.walk.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.walk.WalkRankActivity;
import com.garlador.client.ui.walk.WalkRankViewModel;

public final class WalkRankTabListener implements TabLayout.OnTabSelectedListener {
    public final WalkRankActivity activity;

    public WalkRankTabListener(WalkRankActivity walkRankActivity) {
        this.activity = walkRankActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int[] tabTitles = WalkRankActivity.TAB_TITLES;
        WalkRankViewModel walkRankViewModel = this.activity.viewModel;
        int newRankType = tab.getPosition() + 1;

        // Data is re-subscribed only when the rank type changes: tab position 2 gives type 3 and
        // reloads unless type 3 is already active.
        if (walkRankViewModel.rankType != newRankType) {
            walkRankViewModel.rankType = newRankType;

            walkRankViewModel.subscribeData();
        }
        // The app bar expands and the list returns to its first row on every selection, even when
        // nothing was reloaded.
        this.activity.binding.appBar.setExpanded(true, true);
        this.activity.binding.rankList.scrollToPosition(0);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
