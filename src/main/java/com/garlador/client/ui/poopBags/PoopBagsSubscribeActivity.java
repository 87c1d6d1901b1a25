/*
 * Shows the yearly subscription screen for bag bundles. onCreate lays out the status bar spacer,
 * toolbar and top layout around the status bar height, underlines both link texts and hides the
 * bottom bar. It then attaches the app bar, pager and inset listeners, and subscribes the view
 * model's property callback last. onStart observes the view model's result LiveData and connects
 * the shared StoreBilling instance, which onDestroy disconnects. autoScrollTimer is shared state:
 * startAutoScroll creates it at most once, and onPause cancels and clears it so that a later
 * startAutoScroll can schedule a fresh one.
 */
package com.garlador.client.ui.poopBags;

import post.ui.ToolBarOffsetListener;
import post.ui.TypewriterTask;

import app.util.DeviceIdProvider;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.AndroidUtils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPoopBagsSubscribeBinding;
import com.garlador.client.ui.vip.VipListObserver;

import java.util.Timer;

import app.analytics.DisplayUtils;

import app.calendar.InsetsConsumer;

import bags.PageChangeCallback;
import bags.SubscribePropertyCallback;

import billing.StoreBilling;

public class PoopBagsSubscribeActivity extends ToolBarActivity<ActivityPoopBagsSubscribeBinding, PoopBagsSubscribeViewModel> {
    public static final int DEFAULT_INDEX = 0;
    public Timer autoScrollTimer;
    /**
     * Held in a field so that one instance is created per activity and registered on the view
     * model in onCreate.
     */
    public final SubscribePropertyCallback propertyChangedCallback = new SubscribePropertyCallback(this);
    public int topOffset;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_poop_bags_subscribe;
    }

    @Override
    public final Class<PoopBagsSubscribeViewModel> getViewModelClass() {
        return PoopBagsSubscribeViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle(R.string.yearly_subscription_title);

        setupToolbar();

        setupStatusBar();

        int statusBarHeight = DeviceIdProvider.getStatusBarHeight();
        ViewGroup.LayoutParams params = binding.statusBarView.getLayoutParams();
        params.height = statusBarHeight;

        // The toolbar moves down by exactly the status bar height, while the top layout adds the
        // status bar height plus dpToPx(10) to whatever top margin the layout already declares.
        CollapsingToolbarLayout.LayoutParams toolbarParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        toolbarParams.topMargin = statusBarHeight;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.topLayout.getLayoutParams();
        layoutParams.topMargin += statusBarHeight + DisplayUtils.dpToPx(10.0F);

        // 设置下划线
        binding.webLinkText.setPaintFlags(binding.webLinkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.defaultWebLinkText.setPaintFlags(binding.defaultWebLinkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The bottom bar starts hidden.
        binding.bottomBar.setVisibility(View.GONE);

        binding.appBar.addOnOffsetChangedListener(new ToolBarOffsetListener(this, 4));

        binding.topImagePager.registerOnPageChangeCallback(new PageChangeCallback(this));

        styleToolbarButtons();

        // Android 10 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // These values are read from the layout as inflated, before the listener runs, and
            // handed to InsetsConsumer together with the activity.
            int left = binding.getRoot().getPaddingLeft();
            int top = binding.getRoot().getPaddingTop();
            int right = binding.getRoot().getPaddingRight();
            int bottom = binding.getRoot().getPaddingBottom();
            int navigationBarHeight = ((ConstraintLayout.LayoutParams) binding.actionButton.getLayoutParams()).bottomMargin;
            int height = binding.bottomBar.getLayoutParams().height;
            AndroidUtils.setWindowInsetsListener(binding.getRoot(), new InsetsConsumer(this, left, top, right, bottom, navigationBarHeight, height, 1));
        }

        viewModel.addOnPropertyChangedCallback(propertyChangedCallback);
    }

    /**
     * Only the first ImageButton among the toolbar's children is styled, because the method
     * returns after it; later ImageButtons keep their look, and a toolbar with none is left
     * unchanged. The button becomes a 40dp square with 7dp elevation, a 16dp start margin and the
     * round_button background.
     */
    public final void styleToolbarButtons() {
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            View child = binding.toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                ImageButton button = (ImageButton) child;
                int size = DisplayUtils.dpToPx(40.0F);
                button.setElevation(DisplayUtils.dpToPx(7.0F));

                Toolbar.LayoutParams params = (Toolbar.LayoutParams) button.getLayoutParams();
                params.width = size;
                params.height = size;
                params.setMarginStart(DisplayUtils.dpToPx(16.0F));

                button.setBackgroundResource(R.drawable.round_button);

                return;
            }
        }
    }

    @Override
    public final void onStart() {
        // The observer is attached before super.onStart(), so it is already registered when the
        // lifecycle reaches STARTED.
        viewModel.resultLiveData.observe(this, new VipListObserver(1));
        super.onStart();
        StoreBilling.getInstance().connect(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StoreBilling.getInstance().disconnect(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling stops the timer while the screen is paused. Nulling the field is what lets
        // startAutoScroll schedule again, because that method refuses to start while the field is
        // non-null.
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
    }

    /**
     * The item count is the length of vipInfo.vipTop, or 0 when either of them is null. Nothing is
     * scheduled for 0 or 1 items, or while a timer already exists. Otherwise TypewriterTask first
     * runs after 5 s and then every 5 s, for example at 5 s, 10 s and 15 s.
     */
    public static void startAutoScroll(PoopBagsSubscribeActivity activity) {
        int itemCount = activity.viewModel.vipInfo != null && activity.viewModel.vipInfo.vipTop != null ? activity.viewModel.vipInfo.vipTop.length : 0;
        if (itemCount <= 1 || activity.autoScrollTimer != null) {
            return;
        }

        activity.autoScrollTimer = new Timer();
        activity.autoScrollTimer.schedule(new TypewriterTask(activity, itemCount, 6), 5000L, 5000L);
    }
}
