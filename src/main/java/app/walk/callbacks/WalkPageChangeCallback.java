/*
 * Turns each selected page of the pet pager into a pet selection on the view model, then shows the
 * collapsed hint and refreshes both marker layers. WalkLiveDataObserver unregisters this callback
 * while it moves the pager itself.
 */
package app.walk.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.walk.WalkMainViewModel;

/**
 * 散步功能 ViewPager2 页面切换回调。
 *
 * <p>页面被选中时，若 refreshEvent 为 true，则选中对应宠物、
 * 显示临时浮层并刷新地图标记。
 */
public final class WalkPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final WalkMainActivity activity;

    public WalkPageChangeCallback(WalkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        int width = WalkMainActivity.popupWidth;
        WalkMainActivity activity = this.activity;
        // refreshEvent's value is unboxed, so it must hold a value before any page is selected.
        // False ignores the change.
        Boolean hasEvent = activity.viewModel.refreshEvent.getValue();
        if (hasEvent) {
            WalkMainViewModel model = activity.viewModel;
            // Selection is updated before the marker refresh calls, so those run after the view
            // model holds the new position.
            model.selectPet(position);
            WalkMainActivity.showCollapsedHint(activity);
            activity.refreshPeeMarkers();
            activity.refreshPoopMarkers();
        }
    }
}
