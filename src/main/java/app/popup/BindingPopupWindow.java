package app.popup;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.ui.notes.popup.VaccineTypeViewModel;

/**
 * The vaccine-type choice popup of the vaccination note: the shared choose dialog layout bound to
 * a VaccineTypeViewModel. With a null view model the activity's own VaccineTypeViewModel is used.
 */
public final class BindingPopupWindow extends BasePopupBinding {

    public BindingPopupWindow(ComponentActivity activity, BasicViewModel viewModel) {
        super(activity, viewModel);
    }

    @Override
    public final int getLayoutId() {
        // dialog_choose
        return 2131558635;
    }

    @Override
    public final Class getViewModelClass() {
        return VaccineTypeViewModel.class;
    }
}
