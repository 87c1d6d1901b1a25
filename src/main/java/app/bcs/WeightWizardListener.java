package app.bcs;

import app.callback.OnRuleValueChangedListener;

import com.garlador.client.ui.testing.SetWeightViewModel;
import com.garlador.client.ui.testing.SetWeightWizardActivity;

/**
 * Follows one ruler of the weight wizard. Kind 0 is the combined weight ruler, kind 1 the owner's
 * own weight ruler. Each change is kept in the view model's copy (saved to the cache after a
 * successful save) and the pet's weight, the difference of the two, is recomputed.
 */
public final class WeightWizardListener implements OnRuleValueChangedListener {
    public final SetWeightWizardActivity activity;
    public final int kind;

    public WeightWizardListener(SetWeightWizardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onValueChanged(float value) {
        SetWeightViewModel viewModel = activity.viewModel;
        if (kind == 0) {
            viewModel.combineWeightCopy = value;
            viewModel.notifyChange(237);
        } else {
            viewModel.myWeightCopy = value;
            viewModel.notifyChange(82);
        }
        // The set-weight screen and the BCS step read the shared difference.
        SetWeightViewModel.weightDifference = viewModel.combineWeightCopy - viewModel.myWeightCopy;
        viewModel.setWeightText(viewModel.numberFormat.format(SetWeightViewModel.weightDifference));
    }
}
