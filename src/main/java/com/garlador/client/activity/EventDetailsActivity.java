/*
 * Shows one event's detail screen on top of the shared posts screen base, with
 * EventDetailsViewModel as its data. onCreate wires the banner pager, the back button, drag
 * handling on the share button and two LiveData observers, then moves the coordinator layout below
 * the top inset. On Android 10 and later it also gives the list's starting paddings and the share
 * button's bottom margin to a window-insets listener. onPause stops and drops any refresh timer,
 * and showMenuOption builds the options popup once, measures it, and reuses it on later taps.
 */
package com.garlador.client.activity;

import app.businesscard.ViewClickDispatcher;
import app.analytics.DisplayUtils;
import app.dispatch.LiveDataObserver;
import app.dispatch.TypedPopup;
import app.util3.AndroidUtils;

import post.ui.PaddingConsumer;
import post.ui.TouchDragListener;

import app.util.DeviceIdProvider;

import ui.widget.DialogClickHandler;

import events.PageChangeCallback;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.OptIn;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.ExperimentalPagingApi;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.activities.R;
import com.garlador.client.activities.databinding.ActivityEventDetailsBinding;
import com.garlador.client.activities.databinding.DialogEventsOperateBinding;
import com.garlador.client.ui.post.BasicPostsActivity;

import java.util.Timer;

/**
 * 活动详情
 */
@OptIn(markerClass = ExperimentalPagingApi.class)
public class EventDetailsActivity extends BasicPostsActivity<ActivityEventDetailsBinding, EventDetailsViewModel> {

    public static final int defaultMode = 0;

    public ViewPager2 viewPager;
    /**
     * Built on the first showMenuOption call and reused after that.
     */
    public TypedPopup optionsPopup;
    /**
     * Width of the popup content measured once at build time, used as the popup's leftward offset
     * from its anchor.
     */
    public int popupWidth;
    /**
     * Set back to null in onPause after cancel, so a later null check finds no timer.
     */
    public Timer refreshTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_event_details;
    }

    @Override
    public Class<EventDetailsViewModel> getViewModelClass() {
        return EventDetailsViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewPager = binding.bannerPager;
        viewPager.registerOnPageChangeCallback(new PageChangeCallback(this));
        binding.backButton.setOnClickListener(new ViewClickDispatcher(this, 14));
        // The refresh flag and the empty-state value are reset before the observer is attached, so
        // the observer starts from a false value.
        viewModel.isRefreshing = false;
        viewModel.emptyStateEvent.setValue(false);
        viewModel.emptyStateEvent.observe(this, new petcard.LiveDataObserver(this, 1));
        maxSelectCount = 7;
        imageView = binding.shareButton;

        viewModel.errorEvent.observe(this, new LiveDataObserver(1, this, binding.recyclerView));

        binding.shareButton.setOnTouchListener(new TouchDragListener(this,true));
        /* Adjust coordinatorLayout margin according to the device */
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.coordinatorLayout.getLayoutParams();
        // Pushes the content below the top inset reported by DeviceIdProvider.
        params.topMargin = DeviceIdProvider.getTopInset();

        // Below Android 10 the method ends here, so no insets listener is installed and the list
        // keeps its layout paddings.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }

        // The paddings and the share button margin are read before any insets listener runs, and
        // PaddingConsumer receives them as its starting values.
        int paddingLeft = binding.recyclerView.getPaddingLeft();
        int paddingTop = binding.recyclerView.getPaddingTop();
        int paddingRight = binding.recyclerView.getPaddingRight();
        int paddingBottom = binding.recyclerView.getPaddingBottom();
        int shareButtonMarginBottom = ((ConstraintLayout.LayoutParams) binding.shareButton.getLayoutParams()).bottomMargin;

        AndroidUtils.setWindowInsetsListener(binding.recyclerView,new PaddingConsumer(this,paddingLeft,paddingTop,paddingRight,paddingBottom,shareButtonMarginBottom, 1));

    }

    @Override
    public void onPause() {
        super.onPause();
        if (refreshTimer != null){
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Shows the options popup below the given anchor view; repeat calls reuse the same popup.
     */
    public void showMenuOption(View view) {
        if (optionsPopup == null) {
            EventDetailsViewModel viewModel1 = viewModel;
            optionsPopup = new TypedPopup(this, viewModel1, 15);
            optionsPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            optionsPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            optionsPopup.setAnimationStyle(R.style.PopDownMenu_Right);
            optionsPopup.setElevation(DisplayUtils.dpToPx(1));

            LinearLayoutCompat contentView = (LinearLayoutCompat) ((DialogEventsOperateBinding) optionsPopup.binding).getRoot();
            // One listener is shared by every direct child of the popup's root, so each menu entry
            // goes through the same handler with the popup and view model.
            DialogClickHandler clickListener = new DialogClickHandler(6, optionsPopup, viewModel1);
            for (int i = 0; i < contentView.getChildCount(); i++) {
                contentView.getChildAt(i).setOnClickListener(clickListener);
            }

            // An UNSPECIFIED spec lets the content take its natural size; WRAP_CONTENT gives no
            // width before the popup is shown, so the width is measured here.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            View contentView1 = optionsPopup.getContentView();
            contentView1.measure(spec, spec);
            popupWidth = contentView1.getMeasuredWidth();
        }

        // A tap while the popup is already open does not show it a second time.
        if (optionsPopup.isShowing()){
            return;
        }

        // An x offset of minus the width puts the popup's right edge at the anchor's left edge.
        // For a 120 px popup and an anchor whose left edge is at x=600, the popup spans 480 to
        // 600.
        optionsPopup.showAsDropDown(view, -popupWidth, 0);
    }
}
