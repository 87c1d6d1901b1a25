/*
 * Hosts the walking-rank screen inside a collapsing toolbar, with the toolbar, tab bar and back
 * button moved below the status bar. Opened without a "p" extra, it adds three tabs with a tab
 * listener and a back-button listener; with the extra, the back button is hidden. The popup option
 * handlers each open the rank for a past period, as mode 1, 2 or 3, and then dismiss the popup.
 */
package com.garlador.client.ui.walk;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.walk.callbacks.WalkRankMenuClickListener;
import app.walk.callbacks.WalkRankTabListener;
import app.util.DeviceIdProvider;
import app.dispatch.TypedPopup;
import app.session.UserSession;
import app.analytics.UrlRouter;
import app.ui.popups.ConfigurablePopup;
import app.util3.AndroidUtils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.telroVo.databinding.ActivityWalkRankBinding;

public class WalkRankActivity extends ToolBarActivity<ActivityWalkRankBinding, WalkRankViewModel> {

    public TypedPopup listHelper;
    public ConfigurablePopup popupWindow;
    public int currentTab;
    public int lastOffset;
    public int bottomInset;
    public int topInset;

    /**
     * Titles in tab order; onCreate reads the first three entries.
     */
    public static final int[] TAB_TITLES = new int[]{
            2132018940,
            2132018424,
            2132018423,
    };

    /**
     * Opens the rank page with p=-1 and t set to the mode. These are the keys WalkRankViewModel
     * reads from its saved state.
     */
    public static void openRankFor(int mode, View v) {
        String url = "https://www.garlador.com" + "/app/walking/rank?p=-1&t=" + mode;
        UrlRouter.openUrl(url, null, null, v);
    }

    public static void open(View v) {
        String url = "https://www.garlador.com" + "/app/walking/rank";
        UrlRouter.openAnimated(v, url);
    }

    @Override
    public final int getLayoutId() {
        return 2131558589;
    }

    @Override
    public final Class<WalkRankViewModel> getViewModelClass() {
        return WalkRankViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //title
        CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        lp.topMargin = DeviceIdProvider.getStatusBarHeight();

        //tab bar
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) binding.tabLayout.getLayoutParams();
        // The tab bar's offset is derived from both heights and the toolbar's margin. The first
        // value text then reuses the same margin so the two line up.
        layoutParams.topMargin = UserSession.alignCenter(lp.height, layoutParams.height, 2, lp.topMargin);
        CollapsingToolbarLayout.LayoutParams summaryPure = (CollapsingToolbarLayout.LayoutParams) binding.firstValueText.getLayoutParams();
        summaryPure.topMargin = layoutParams.topMargin;

        CollapsingToolbarLayout.LayoutParams backBtnLp = (CollapsingToolbarLayout.LayoutParams) binding.backButton.getLayoutParams();
        backBtnLp.topMargin = DeviceIdProvider.getStatusBarHeight();
        // The "p" extra decides the layout. Without it the screen shows the tabs; with it, the
        // back button is hidden and no tabs are added.
        if (getIntent().getStringExtra("p") == null) {
            binding.tabLayout.addOnTabSelectedListener(new WalkRankTabListener(this));
            for (int i = 0; i < 3; i++) {
                TabLayout.Tab tab = binding.tabLayout.newTab();
                tab.setText(TAB_TITLES[i]);
                // Only the first tab is added as selected, so the screen starts on index 0.
                binding.tabLayout.addTab(tab, i == 0);
            }
            binding.backButton.setOnClickListener(new WalkRankMenuClickListener(this, 0));
        } else {
            binding.backButton.setVisibility(View.GONE);
        }

        // mutate gives this toolbar its own drawable copy, so the tint does not spread to other
        // users of the same icon.
        Drawable upArrow = binding.toolbar.getNavigationIcon().mutate();
        upArrow.setColorFilter(getColor(2131099727), PorterDuff.Mode.SRC_IN);
        binding.toolbar.setNavigationIcon(upArrow);

        AndroidUtils.applyPaddingInsets(binding.rankList);
        // Below Android Q the method returns early, and the rank list keeps its default clipping.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;

        binding.rankList.setClipToPadding(false);
    }

    /**
     * Dismisses only a popup that exists and is showing.
     */
    public void onClose(View v) {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    public void onYesterdayOpt(View v) {
        // Navigation happens first, then the popup closes if one was created.
        openRankFor(1, v);
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }

    public void onLastWeekOpt(View v) {
        openRankFor(2, v);
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }

    public void onLastMonthOpt(View v) {
        openRankFor(3, v);
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }
}
