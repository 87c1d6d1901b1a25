/*
 * Observes Boolean LiveData for the set-weight activity, with the kind chosen at construction.
 * Kind 0 closes the activity when the value is true. Any other kind, on true, moves the ruler to
 * the weight text already in the view model, when that text parses, and then attaches a
 * SwitchListener to the ruler. A false value does nothing.
 */
package app.bcs;

import androidx.lifecycle.Observer;

import app.dispatch2.SwitchListener;

import com.garlador.client.ui.testing.SetWeightActivity;

import java.text.ParseException;

public final class SetWeightObserver implements Observer {
    public final int kind;
    public final SetWeightActivity activity;

    public SetWeightObserver(SetWeightActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SetWeightActivity activity = this.activity;

        switch (this.kind) {
            case 0:
                Boolean flag = (Boolean) obj;
                if (flag) activity.finish();
                return;
            default:
                Boolean weightError = (Boolean) obj;

                if (weightError) {
                    int defaultIndex = SetWeightActivity.DEFAULT_INDEX;
                    String currentInputStr = activity.viewModel.weightText;
                    // Null or empty text leaves the ruler at its current position.
                    if (currentInputStr != null && !currentInputStr.isEmpty()) {

                        try {
                            // The activity's NumberFormat parses a leading number, so "4.2 kg"
                            // yields 4.2f. Text that does not start with a number throws
                            // ParseException, which is ignored.
                            Number value = activity.numberFormat.parse(currentInputStr);
                            if (value != null) {
                                float currentValue = value.floatValue();
                                activity.binding.ruleView.setCurrentValue(currentValue);
                            }
                        } catch (ParseException ignored) {
                        }
                    }


                    // The listener is attached whether or not parsing succeeded, and each true
                    // value replaces the previous one.
                    activity.binding.ruleView.setOnValueChangedListener(new SwitchListener(this, 9));
                }
                break;
        }

    }
}
