/*
 * Rebuilds the fragment's charts when a different tab is selected; reselecting or unselecting a
 * tab does nothing.
 */
package app.walk.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.walk.WalkDurationStatFragment;

public final class WalkDurationTabListener implements TabLayout.OnTabSelectedListener {
    public final WalkDurationStatFragment fragment;

    public WalkDurationTabListener(WalkDurationStatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int pos = tab.getPosition();
        WalkDurationStatFragment f = fragment;
        // Skips the rebuild when the position already equals tabIndex.
        if (f.tabIndex == pos) return;
        // tabIndex is updated before setupCharts runs, so the rebuild sees the new tab.
        f.tabIndex = pos;
        f.setupCharts();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}
}
