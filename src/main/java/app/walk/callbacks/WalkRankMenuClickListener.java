/*
 * Handles the rank screen's menu. Mode 0 shows a dropdown menu beside the tapped view; the menu is
 * built once and kept on the activity. Any other mode is set on the menu's score entry and closes
 * the menu before showing a second popup over the screen. The menu's measured height and width are
 * kept on the activity and used to hold the menu inside the screen.
 */
package app.walk.callbacks;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.material.badge.BadgeDrawable;
import com.garlador.client.telroVo.databinding.DialogWalkRankMenuBinding;
import com.garlador.client.ui.walk.WalkRankActivity;

import app.analytics.DisplayUtils;
import app.businesscard.ViewClickDispatcher;
import app.dispatch.TypedPopup;
import app.ui.popups.ConfigurablePopup;

public final class WalkRankMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final WalkRankActivity activity;

    public WalkRankMenuClickListener(WalkRankActivity walkRankActivity, int i) {
        this.mode = i;
        this.activity = walkRankActivity;
    }

    @Override
    public final void onClick(View v) {
        WalkRankActivity activity;
        switch (mode) {
            case 0:
                View view = v;
                activity = this.activity;
                if (activity.listHelper == null) {
                    TypedPopup popupHelper = new TypedPopup(activity, activity.viewModel, 11);
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to its
                    // content.
                    popupHelper.setWidth(-2);
                    popupHelper.setHeight(-2);
                    popupHelper.setAnimationStyle(2132082703);
                    popupHelper.setElevation(DisplayUtils.dpToPx(1.0f));
                    ((DialogWalkRankMenuBinding) popupHelper.binding).rankText.setOnClickListener(new ViewClickDispatcher(popupHelper, 22));
                    activity.listHelper = popupHelper;
                    ((DialogWalkRankMenuBinding) popupHelper.binding).scoreText.setOnClickListener(new WalkRankMenuClickListener(activity, 1));
                    // Measure the popup once so it can be kept inside the screen
                    int unspec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    View contentView = activity.listHelper.getContentView();
                    contentView.measure(unspec, unspec);
                    // The measured height is stored in bottomInset and the width in topInset; the
                    // placement code below reads them under those names.
                    activity.bottomInset = contentView.getMeasuredHeight();
                    activity.topInset = contentView.getMeasuredWidth();
                }
                if (!activity.listHelper.isShowing()) {
                    int[] loc = new int[2];
                    view.getLocationInWindow(loc);
                    // showAsDropDown offsets are relative to the anchor's bottom-left corner, so
                    // an x offset of halfWidth starts the menu at the anchor's horizontal center.
                    int halfWidth = view.getWidth() / 2;

                    int viewTop = loc[1];
                    int yOff = view.getHeight() + viewTop;
                    int popupHeight = activity.bottomInset;
                    DisplayMetrics displayMetrics = DisplayUtils.displayMetrics;
                    // If the menu would reach the bottom of the screen, it is lifted by its own
                    // height. For example, an anchor bottom at 1900 with a 300-pixel menu on a
                    // 2000-pixel screen gives 2200 ≥ 2000, so yOff is -300. Otherwise the menu
                    // drops straight below the anchor.
                    if (yOff + popupHeight >= displayMetrics.heightPixels) {
                        yOff = -popupHeight;
                    } else {
                        yOff = 0;
                    }

                    int xOff = loc[0] + halfWidth;
                    int popupWidth = activity.topInset;
                    // If the menu would cross the right edge, it is shifted left so its right edge
                    // sits at the anchor's center. An anchor at x 900 and width 200 with a
                    // 250-pixel menu on a 1080-pixel screen gives 1250 ≥ 1080, so xOff is 100 −
                    // 250 = −150.
                    if (xOff + popupWidth >= displayMetrics.widthPixels) {
                        xOff = halfWidth - popupWidth;
                    } else {
                        xOff = halfWidth;
                    }
                    activity.listHelper.showAsDropDown(view, xOff, yOff);
                    return;
                }
                return;
            default:
                activity = this.activity;
                // This mode runs only from the menu's own score entry, so the menu already exists
                // when it is dismissed here.
                activity.listHelper.dismiss();
                if (activity.popupWindow == null) {
                    // The second popup is created on first use and is shown at the top-start of
                    // the activity's root view.
                    activity.popupWindow = new ConfigurablePopup((ComponentActivity) activity, 13);
                }

                activity.popupWindow.showAtLocation(activity.binding.getRoot(), BadgeDrawable.TOP_START, 0, 0);
                return;
        }
    }
}
