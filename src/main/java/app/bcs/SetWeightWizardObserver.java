/*
 * Observes Boolean LiveData for the weight wizard activity. Kind 0 finishes the activity on true.
 * Any other kind, on true, attaches a WeightWizardListener to each of the two rulers, using kind 0
 * for the combined ruler and kind 1 for the single one. A false value does nothing.
 */
package app.bcs;

import androidx.lifecycle.Observer;

import com.garlador.client.ui.testing.SetWeightWizardActivity;

public final class SetWeightWizardObserver implements Observer {
    public final int kind;
    public final SetWeightWizardActivity activity;

    public SetWeightWizardObserver(SetWeightWizardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SetWeightWizardActivity activity = this.activity;

        int kind = this.kind;
        Boolean loadComplete = (Boolean) obj;

        switch (kind) {
            case 0:
                int defaultStep = SetWeightWizardActivity.DEFAULT_STEP;

                if (loadComplete) {
                    activity.finish();
                }
                return;
            default:
                defaultStep = SetWeightWizardActivity.DEFAULT_STEP;

                if (loadComplete) {
                    // The listeners are attached only once loading reports true, and each true
                    // value replaces both listeners.
                    activity.binding.combineRuleView.setOnValueChangedListener(new WeightWizardListener(activity, 0));
                    activity.binding.myRuleView.setOnValueChangedListener(new WeightWizardListener(activity, 1));
                }
                break;
        }

    }
}
