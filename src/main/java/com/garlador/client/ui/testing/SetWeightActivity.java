/*
 * Edits a pet's weight on a single ruler. The ruler starts at the shared
 * SetWeightViewModel.weightDifference. The view model's finish and error events are each handled
 * by a SetWeightObserver, with selector 0 and 1.
 */
package com.garlador.client.ui.testing;

import android.os.Bundle;
import android.view.View;

import app.util3.AndroidUtils;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivitySetWeightBinding;

import java.text.NumberFormat;

import app.analytics.UrlRouter;

import app.bcs.SetWeightObserver;

public class SetWeightActivity extends ToolBarActivity<ActivitySetWeightBinding, SetWeightViewModel> {
    public static final int DEFAULT_INDEX;
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Adds the pet id as a query parameter to a fixed page address and opens that page through
     * UrlRouter with an animation.
     */
    public static void openWeightPage(View view, long petId) {
        String url = "https://www.garlador.com/app/pet/edit/weight?petId=" + petId;
        UrlRouter.openAnimated(view, url);
    }

    public void onClose(View view) {
        finish();
    }

    @Override
    public final Class<SetWeightViewModel> getViewModelClass() {
        return SetWeightViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(1);
        viewModel.finishEvent.observe(this, new SetWeightObserver(this, DEFAULT_INDEX));

        // This reads the static field, not an instance value. It holds whatever the most recently
        // built SetWeightViewModel computed.
        binding.ruleView.setCurrentValue(SetWeightViewModel.weightDifference);
        viewModel.errorEvent.observe(this, new SetWeightObserver(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return 2131558564;
    }
}
