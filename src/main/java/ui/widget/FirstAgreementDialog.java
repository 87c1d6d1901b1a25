package ui.widget;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.ui.dialog.FirstAgreementViewModel;

/**
 * Popup that names its layout and view model class to BasePopupBinding.
 */
public final class FirstAgreementDialog extends BasePopupBinding {

    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean agreed;

    @Override
    public final int getLayoutId() {
        return 2131558647;
    }

    @Override
    public final Class getViewModelClass() {
        return FirstAgreementViewModel.class;
    }

    public FirstAgreementDialog(ComponentActivity activity, BasicViewModel model) {
        super(activity, model);
    }
}
