/*
 * Reacts to tab selection in the walk target popup by storing the new tab position in the view
 * model and resubscribing its data. Unselect and reselect events do nothing.
 */
package app.walk.dialog;

import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.walk.popup.WalkTargetViewModel;

/**
 * 目标选项卡切换监听。
 */
public final class WalkTargetTabListener implements TabLayout.OnTabSelectedListener {
    public final WalkTargetDialog targetDialog;

    public WalkTargetTabListener(WalkTargetDialog d) {
        this.targetDialog = d;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // 如果选定的索引发生变化，则重新加载数据列表
        int index = tab.getPosition();
        WalkTargetViewModel viewModel = (WalkTargetViewModel) targetDialog.viewModel;
        // An unchanged index leaves the data untouched, so subscribeData runs only on a real
        // change, for example moving from tab 0 to tab 2.
        if (viewModel.selectedIndex != index) {
            viewModel.selectedIndex = index;
            // 根据新的选项卡选择重新加载数据
            viewModel.subscribeData();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
