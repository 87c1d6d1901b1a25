/*
 * Shows a paged list of lucky spin prizes with data from LuckySpinPrizesViewModel; onCreate gives
 * the list a vertical linear layout and a thin line decoration in the border colour.
 */
package com.garlador.client.activity.lottery;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.DisplayUtils;

import com.garlador.client.activities.R;
import com.garlador.client.activities.databinding.ActivityLuckySpinPrizesBinding;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.widget.RecyclerView.BottomLineDecoration;

/**
 * 幸运转盘奖品列表页
 */
public class LuckySpinPrizesActivity extends ToolBarActivity<ActivityLuckySpinPrizesBinding, LuckySpinPrizesViewModel> {

    public static final int defaultType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lucky_spin_prizes;
    }

    @Override
    public Class<LuckySpinPrizesViewModel> getViewModelClass() {
        return LuckySpinPrizesViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.prizeList.setLayoutManager(new LinearLayoutManager(this));
        // Sizes are converted from dp, so the line keeps the same physical size across screen
        // densities.
        binding.prizeList.addItemDecoration(new BottomLineDecoration(getColor(R.color.border),DisplayUtils.dpToPx(1), DisplayUtils.dpToPx(16)));

    }

}
