/*
 * Shows the paged list of past orders. open routes to the records page, and onCreate observes the
 * view model's loadingState6 event with a ChangeObserver bound to this activity.
 */
package com.garlador.client.ui.orders;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityOrderRecordsBinding;

import app.lost.ChangeObserver;

import app.analytics.UrlRouter;

public class OrderRecordsActivity extends ToolBarActivity<ActivityOrderRecordsBinding, OrderRecordsViewModel> {
    public static final int NONE = 0;

    /**
     * The route is fixed and passes no values.
     */
    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/subscribe/order/records");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_records;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.loadingState6.observe(this, new ChangeObserver(this, 12));
    }

    @Override
    public final Class<OrderRecordsViewModel> getViewModelClass() {
        return OrderRecordsViewModel.class;
    }
}
