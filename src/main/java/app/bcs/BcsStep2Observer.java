/*
 * Reacts to a Boolean LiveData value for the BCS step 2 fragment; the kind fixed at construction
 * picks the branch. Kind 0 moves to step 3 when the value is true. Any other kind, on true, places
 * the ruler on the weight already held by the view model and then attaches a SwitchListener to it.
 * A false value does nothing in either branch.
 */
package app.bcs;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import app.dispatch2.SwitchListener;

import com.garlador.client.R;
import com.garlador.client.ui.testing.BCSStep2Fragment;

import java.text.ParseException;

public final class BcsStep2Observer implements Observer {
    public final int kind;
    public final BCSStep2Fragment fragment;

    public BcsStep2Observer(BCSStep2Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Boolean complete = (Boolean) obj;

        // Each kind 0 instance only navigates, while every other kind configures the ruler, so one
        // class serves two observers.
        switch (kind) {
            case 0:
                if (complete) {
                    Navigation.findNavController(this.fragment.requireActivity(), 2131363238).navigate(R.id.action_BCSStep2_to_BCSStep3);
                }
                break;
            default:
                BCSStep2Fragment fragment = this.fragment;

                if (complete) {
                    String weightText = fragment.viewModel.weightText;
                    // With no weight text (null or empty) the ruler keeps whatever value it
                    // already shows.
                    if (weightText != null && !weightText.isEmpty()) {
                        try {
                            // The text is parsed with the fragment's own NumberFormat, so
                            // locale-formatted input such as "12,5" under a comma-decimal locale
                            // reaches the ruler as 12.5f. Parse failures are swallowed and leave
                            // the ruler where it was.
                            fragment.binding.ruleView.setCurrentValue(fragment.numberFormat.parse(weightText).floatValue());
                        } catch (NullPointerException | ParseException ignored) {
                        }
                    }

                    // The listener is attached on every true value, replacing any earlier one.
                    fragment.binding.ruleView.setOnValueChangedListener(new SwitchListener(fragment, 7));
                }
                break;
        }

    }
}
