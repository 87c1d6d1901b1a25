/*
 * Screen for rating a sitter, which names RateSitterViewModel and the rate-sitter layout for its
 * base class to set up. After the base creation runs, it lays out the review list horizontally.
 */
package com.garlador.client.aldevex;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.aldevex.databinding.ActivityRateSitterBinding;

public class RateSitterActivity extends ToolBarActivity<ActivityRateSitterBinding, RateSitterViewModel> {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final Class getViewModelClass() {
        return RateSitterViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_rate_sitter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is only available after super.onCreate, so the layout manager is set here.
        binding.reviewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }
}
