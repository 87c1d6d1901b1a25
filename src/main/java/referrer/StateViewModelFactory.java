/*
 * Configures a FilterChooseDialog to use StateViewModel, passing the activity and its option view
 * model to the base dialog unchanged.
 */
package referrer;

import app.ui.FilterChooseDialog;

import androidx.activity.ComponentActivity;

import com.garlador.client.activity.referrer.popup.StateViewModel;
import com.garlador.client.ui.dialog.OptionAddEnableViewModel;

public final class StateViewModelFactory extends FilterChooseDialog {

    public StateViewModelFactory(ComponentActivity activity, OptionAddEnableViewModel viewModel) {
        super(activity, viewModel);
    }

    @Override
    public final Class getViewModelClass() {
        // The base dialog gets its view model class from this method, so StateViewModel is what it
        // works with.
        return StateViewModel.class;
    }
}
