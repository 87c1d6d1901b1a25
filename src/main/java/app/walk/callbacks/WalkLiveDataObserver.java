/*
 * Observes a Boolean LiveData and, on true, moves the pet pager to the view model's selectedIndex,
 * then redraws the pee and poop markers and shows the collapsed hint. It must receive the same
 * WalkPageChangeCallback instance that is registered on the pager. Unregistering any other
 * instance would leave the real callback active during the move.
 */
package app.walk.callbacks;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.map.tencent.databinding.ActivityWalkMainBinding;
import com.garlador.client.ui.walk.WalkMainActivity;

/**
 * 散步功能宠物选择 LiveData 观察者。
 *
 * <p>在观察的值为 true 时：
 * <ol>
 *   <li>暂时移除页面切换回调以避免触发事件。</li>
 *   <li>将 ViewPager2 滚动到选中索引。</li>
 *   <li>刷新地图标记、显示临时浮层并重新注册页面切换回调。</li>
 * </ol>
 */
public final class WalkLiveDataObserver implements Observer {

    public final WalkMainActivity activity;
    public final WalkPageChangeCallback pageCallback;

    public WalkLiveDataObserver(WalkMainActivity activity, WalkPageChangeCallback pageCallback) {
        this.activity = activity;
        this.pageCallback = pageCallback;
    }

    @Override
    public final void onChanged(Object data) {
        // The value is unboxed directly. False leaves the pager and markers untouched.
        boolean isRefresh = (Boolean) data;
        if (isRefresh) {
            int width = WalkMainActivity.popupWidth;
            WalkMainActivity activity = this.activity;
            ActivityWalkMainBinding binding = activity.binding;
            ViewPager2 viewPager = binding.viewPager;
            WalkPageChangeCallback callback = pageCallback;
            // Removed before setCurrentItem, so onPageSelected does not call selectPet and redraw
            // markers again for this programmatic move.
            viewPager.unregisterOnPageChangeCallback(callback);
            ViewPager2 viewPager2 = activity.binding.viewPager;
            // selectedIndex is unboxed, so it must be set before this LiveData turns true.
            Integer selectedIdx = activity.viewModel.selectedIndex;
            viewPager2.setCurrentItem(selectedIdx.intValue(), true);
            activity.refreshPeeMarkers();
            activity.refreshPoopMarkers();
            WalkMainActivity.showCollapsedHint(activity);
            ViewPager2 viewPager3 = activity.binding.viewPager;
            // Registered again only after the move and refresh, so later user swipes reach the
            // callback.
            viewPager3.registerOnPageChangeCallback(callback);
        }
    }
}
