/*
 * Sets up the membership-plus-bags screen: translucent status bar, a toolbar pushed below the top
 * inset, one restyled toolbar button and a struck-through original price. All work happens in
 * onCreate, in this order: hide the title, make the status bar translucent, set the toolbar
 * margin, call initToolbar, then run the button loop.
 */
package com.garlador.client.ui.vip;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityVipAndBagsBinding;

import app.analytics.DisplayUtils;
import app.util.DeviceIdProvider;

public class VIPAndBagsActivity extends ToolBarActivity<ActivityVipAndBagsBinding, VIPAndBagsViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip_and_bags;
    }

    @Override
    public final Class<VIPAndBagsViewModel> getViewModelClass() {
        return VIPAndBagsViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        enableTranslucentStatusBar();

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        // The toolbar's top margin equals the top inset so the toolbar sits below the status area.
        layoutParams.topMargin = DeviceIdProvider.getTopInset();

        initToolbar();

        // Only the first ImageButton among the toolbar's children is restyled; the break ends the
        // scan, and if there is no ImageButton nothing changes.
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            View v = binding.toolbar.getChildAt(i);
            if (v instanceof ImageButton) {
                ImageButton btn = (ImageButton) v;

                // The button becomes a 40dp square with 7dp elevation, a 16dp start margin and a
                // gray circle background.
                int buttonSize = DisplayUtils.dpToPx(40.0F);

                btn.setElevation(DisplayUtils.dpToPx(7.0F));

                Toolbar.LayoutParams btnLayoutParams = (Toolbar.LayoutParams) btn.getLayoutParams();
                btnLayoutParams.width = buttonSize;
                btnLayoutParams.height = buttonSize;

                btnLayoutParams.setMarginStart(DisplayUtils.dpToPx(16.0F));

                btn.setBackgroundResource(R.drawable.shape_btn_gray_circle);

                break;
            }
        }

        binding.originalPriceText.setPaintFlags(binding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
