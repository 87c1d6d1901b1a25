/*
 * Shows the coupon list screen: it supplies its layout and CouponViewModel to ToolBarActivity, and
 * onCreate observes the view model's emptyEvent.
 */
package com.garlador.client.ui.vip;

import android.os.Bundle;
import android.view.View;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityCouponBinding;

import app.analytics.UrlRouter;
import app.bcs.SwitchObserver;

public class CouponActivity extends ToolBarActivity<ActivityCouponBinding, CouponViewModel> {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Static helper that opens the coupon list route with an animated transition from the given
     * view.
     */
    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/premium/coupons");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public final Class<CouponViewModel> getViewModelClass() {
        return CouponViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.emptyEvent.observe(this, new SwitchObserver(this, 22));
    }
}
