/*
 * Watches touches on the secondary pager's RecyclerView to catch a tap on the petCardCell of its
 * last page. A down records the raw position. An up within 20 dp of that position on both axes, on
 * the last page and inside the cell's on-screen bounds, is consumed. For a signed-in user with no
 * VIP level while AppConfig.uploadState is 0, the tap shows a ConfigurablePopup and logs an event;
 * otherwise it opens AddPetActivity from the cell.
 */
package app.family.ui;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.pet.AddPetActivity;

import app.analytics.Analytics;
import app.analytics.DisplayUtils;
import app.config2.AppConfig;
import app.session.UserSession;
import app.ui.popups.ConfigurablePopup;

// 点击最后一页中的添加卡片时打开添加宠物页（或会员弹窗）
public final class FamilyTouchListener implements RecyclerView.OnItemTouchListener {
    public float downX;
    public float downY;
    /**
     * Converted once per listener, then checked against dx and dy separately rather than against
     * their combined distance.
     */
    public final float touchSlop = DisplayUtils.dpToPx(20.0f);
    public final FamilyFragment fragment;

    public FamilyTouchListener(FamilyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // ACTION_DOWN: returning false lets the RecyclerView and pager keep handling the gesture.
        if (actionMasked == 0) {
            this.downX = motionEvent.getRawX();
            this.downY = motionEvent.getRawY();
            return false;
        }
        // ACTION_UP: a move of 20 dp or more on either axis counts as a swipe and falls through to
        // false.
        if (actionMasked == 1) {
            float dx = this.downX - motionEvent.getRawX();
            if (Math.abs(dx) < this.touchSlop) {
                float dy = this.downY - motionEvent.getRawY();
                if (Math.abs(dy) < this.touchSlop) {
                    int petCardSpacing = FamilyFragment.petCardSpacing;
                    int currentItem = fragment.binding.secondaryViewPager.getCurrentItem();
                    // On any page but the last, the tap is not intercepted.
                    if (currentItem != fragment.binding.secondaryViewPager.getAdapter().getItemCount() - 1)
                        return false;
                    View childAt = recyclerView
                            .getLayoutManager()
                            .findViewByPosition(currentItem)
                            .findViewById(R.id.petCardCell);
                    if (childAt == null) return false;
                    int[] location = new int[2];
                    childAt.getLocationOnScreen(location);
                    // A hit test in screen coordinates with inclusive edges. For example, a cell
                    // at x 100 with width 200 accepts rawX from 100 to 300.
                    if (location[0] > motionEvent.getRawX() || (location[0] + childAt.getWidth()) < motionEvent.getRawX() || location[1] > motionEvent.getRawY() || (location[1] + childAt.getHeight()) < motionEvent.getRawY())
                        return false;
                    UserEntity userEntity = UserSession.getCurrentUser();
                    // A null user skips the popup and goes to AddPetActivity; a null VIP level
                    // counts as level 0.
                    if (userEntity != null && AppConfig.uploadState == 0 && (
                            userEntity.getVipLevel() == null || userEntity.getVipLevel().intValue() == 0
                    )
                    ) {
                        (new ConfigurablePopup(fragment.requireActivity())).showAtLocation(fragment.binding.getRoot(), Gravity.START | Gravity.TOP, 0, 0);
                        Analytics.logEvent("event_premium_add_pet");
                        // Returning true makes the RecyclerView route the rest of the gesture to
                        // onTouchEvent, which ignores it.
                        return true;
                    }
                    AddPetActivity.open(childAt);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

}
