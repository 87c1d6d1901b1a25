/*
 * Lets the user pick a weight goal on a ruler and shows the chosen value with exactly one decimal.
 * The start value is the view model's initialWeight plus one, parsed with the view model's own
 * formatter. If there is no initial weight, or it can't be parsed, the start value is
 * roundMetricWeight(20).
 */
package com.garlador.client.ui.testing;

import app.dispatch2.SwitchListener;

import app.bcs.SwitchObserver;

import android.os.Bundle;
import android.view.View;

import app.util3.UnitFormat;
import app.util3.AndroidUtils;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityBcsweightGoalBinding;

import java.text.NumberFormat;
import java.text.ParseException;

public class BCSWeightGoalActivity extends ToolBarActivity<ActivityBcsweightGoalBinding,
        BCSWeightGoalViewModel> {
    /**
     * Passed as the selector argument to the SwitchObserver that watches finishEvent.
     */
    public static final int DEFAULT_INDEX;
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());

    static {
        DEFAULT_INDEX = 0;
    }

    public void onClose(View view) {
        finish();
    }

    @Override
    public final Class<BCSWeightGoalViewModel> getViewModelClass() {
        return BCSWeightGoalViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With both the minimum and maximum at one, 20 shows as "20.0" and 63.27 as "63.3".
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(1);

        viewModel.finishEvent.observe(this, new SwitchObserver(this, DEFAULT_INDEX));

        BCSWeightGoalViewModel model = viewModel;
        String initialWeight = model.initialWeight;
        float current;
        // A missing weight and an unparseable one both lead to the same default.
        if (initialWeight == null) {
            current = UnitFormat.roundMetricWeight(20.0F);
        } else {
            try {
                // start one step above the current weight
                current = model.numberFormat.parse(initialWeight).floatValue() + 1.0F;
            } catch (ParseException pe) {
                current = UnitFormat.roundMetricWeight(20.0F);
            }
        }
        binding.ruleView.setCurrentValue(current);
        binding.valueText.setText(numberFormat.format(current));
        binding.ruleView.setOnValueChangedListener(new SwitchListener(this, 8));
    }

    @Override
    public final int getLayoutId() {
        return 2131558444;
    }
}
