/*
 * Restyles VIPActivity when its view model reports a property change. Id 431 sets the toolbar
 * title, icons, status bar and first toolbar ImageButton from topInset and VIP state. Id 28 sets
 * the banner indicator count and id 334 the comment card indicator count. For 28 and 334, a
 * repeating 5-second timer that auto-scrolls the matching pager is started once, when there is
 * more than one page, and stored on the activity.
 */
package com.garlador.client.ui.vip;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;

import com.garlador.client.databinding.ActivityVipBinding;

import java.util.List;
import java.util.Optional;
import java.util.Timer;

import app.analytics.DisplayUtils;

public final class VipPropertyChangedCallback extends Observable.OnPropertyChangedCallback {
    public final VIPActivity activity;

    public VipPropertyChangedCallback(VIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int propertyId) {
        if (propertyId == 431) {
            // topInset 2 takes precedence over VIP state: white title with light icons and status
            // bar, while the title's shown state is left as it was.
            if (activity.topInset == 2) {
                ((ActivityVipBinding) activity.binding).toolbar.setTitleTextColor(Color.WHITE);
                activity.applyLightToolbarIcons();
                activity.applyLightStatusBar();
            } else if (!((VIPViewModel) activity.viewModel).isVip()) {
                activity.applyLightToolbarIcons();
                activity.applyLightStatusBar();

                activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                ((ActivityVipBinding) activity.binding).toolbar.setTitleTextColor(Color.WHITE);
            } else {
                activity.applyDarkToolbarIcons();
                activity.applyDarkStatusBar();

                activity.getSupportActionBar().setDisplayShowTitleEnabled(true);
                ((ActivityVipBinding) activity.binding).toolbar.setTitleTextColor(activity.getColor(2131099716));
            }

            View childAt;
            // Checked again apart from topInset, so the divider and navigation button follow VIP
            // state even when topInset is 2.
            if (((VIPViewModel) activity.viewModel).isVip()) {
                ((ActivityVipBinding) activity.binding).divider.setVisibility(View.GONE);
                // Only the first ImageButton child is changed; break ends the scan.
                for (int i = 0; i < ((ActivityVipBinding) activity.binding).toolbar.getChildCount(); i++) {
                    childAt = ((ActivityVipBinding) activity.binding).toolbar.getChildAt(i);
                    if (childAt instanceof ImageButton) {
                        ((ImageButton) childAt).setBackgroundResource(android.R.color.transparent);
                        break;
                    }
                }
            } else {
                ((ActivityVipBinding) activity.binding).divider.setVisibility(View.VISIBLE);
                for (int i = 0; i < ((ActivityVipBinding) activity.binding).toolbar.getChildCount(); i++) {
                    childAt = ((ActivityVipBinding) activity.binding).toolbar.getChildAt(i);
                    if (childAt instanceof ImageButton) {
                        // Turn the navigation button into a raised round button.
                        int buttonSize = DisplayUtils.dpToPx(40.0F);
                        childAt.setElevation(DisplayUtils.dpToPx(7.0F));
                        ViewGroup.MarginLayoutParams layoutParams = (Toolbar.LayoutParams) childAt.getLayoutParams();
                        layoutParams.width = buttonSize;
                        layoutParams.height = buttonSize;
                        layoutParams.setMarginStart(DisplayUtils.dpToPx(16.0F));
                        childAt.setBackgroundResource(2131231025);
                        break;
                    }
                }
            }
        } else if (propertyId == 28) {
            ((ActivityVipBinding) activity.binding).bannerIndicator.setCount(Optional.ofNullable(((VIPViewModel) activity.viewModel).plans).map(data -> data.vipTop).map(data -> data.length).orElse(0));
            // Null plans or null vipTop gives a count of 0, so no timer starts.
            int size = Optional.ofNullable(((VIPViewModel) activity.viewModel).plans).map(data -> data.vipTop).map(data -> data.length).orElse(0);
            // Example: three banner images give a count of 3 and a mode-1 task ticking every 5000
            // ms after a 5000 ms delay. Once expiryTimer exists it is not replaced, so a later
            // change in count does not reach the running task.
            if (size > 1 && activity.expiryTimer == null) {
                activity.expiryTimer = new Timer();
                activity.expiryTimer.schedule(new VipAutoScrollTask(activity, size, 1), 5000L, 5000L);
            }
        } else if (propertyId == 334) {
            ((ActivityVipBinding) activity.binding).cardIndicator.setCount(Optional.ofNullable(((VIPViewModel) activity.viewModel).plans).map(data -> data.commentList).map(List::size).orElse(0));
            // Same rule for commentList with pollTimer and mode 0, which scrolls featurePager.
            int size = Optional.ofNullable(((VIPViewModel) activity.viewModel).plans).map(data -> data.commentList).map(List::size).orElse(0);
            if (size > 1 && activity.pollTimer == null) {
                activity.pollTimer = new Timer();
                activity.pollTimer.schedule(new VipAutoScrollTask(activity, size, 0), 5000L, 5000L);
            }
        }
    }
}
