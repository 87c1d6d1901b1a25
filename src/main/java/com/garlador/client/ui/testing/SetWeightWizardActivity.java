/*
 * Shows two rulers set from SetWeightViewModel's combined weight and own weight, and watches its
 * finish and error events. Selecting any options item opens the web weight page for the pet and
 * closes this screen.
 */
package com.garlador.client.ui.testing;

import app.bcs.SetWeightWizardObserver;

import android.os.Bundle;
import android.view.MenuItem;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivitySetWeightWizardBinding;

public class SetWeightWizardActivity extends ToolBarActivity<ActivitySetWeightWizardBinding,
        SetWeightViewModel> {
    public static final int DEFAULT_STEP;

    static {
        DEFAULT_STEP = 0;
    }

    @Override
    public final Class<SetWeightViewModel> getViewModelClass() {
        return SetWeightViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel.finishEvent.observe(this, new SetWeightWizardObserver(this, 0));
        binding.combineRuleView.setCurrentValue(viewModel.combineWeight);
        binding.myRuleView.setCurrentValue(viewModel.myWeight);
        viewModel.errorEvent.observe(this, new SetWeightWizardObserver(this, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // No item id is checked, so every menu item does this. nextButton only serves as the view
        // passed to the router.
        SetWeightActivity.openWeightPage(binding.nextButton, viewModel.petId);
        finish();
        return false;
    }

    @Override
    public final int getLayoutId() {
        return 2131558565;
    }
}
