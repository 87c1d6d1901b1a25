/*
 * Shows the user's VIP records as a list. open reaches this screen through UrlRouter by its route
 * URL, onCreate gives the list a linear layout manager, and VIPRecordsViewModel supplies the
 * adapter and data.
 */
package com.garlador.client.ui.vip;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityVipRecordsBinding;

import app.analytics.UrlRouter;

public class VIPRecordsActivity extends ToolBarActivity<ActivityVipRecordsBinding, VIPRecordsViewModel> {

    public static void open(View view) {
        // Navigates animated by URL rather than by an explicit intent.
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/premium/records");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip_records;
    }

    @Override
    public final Class<VIPRecordsViewModel> getViewModelClass() {
        return VIPRecordsViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
