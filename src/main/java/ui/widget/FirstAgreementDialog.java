package ui.widget;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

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

    /**
     * True lets the back key close the popup. With false it closes only once agreed, or when its
     * activity is destroyed.
     */
    public boolean cancelable = true;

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

    @Override
    public void dismiss() {
        ComponentActivity activity = (ComponentActivity) activityRef.get();
        if (cancelable || agreed || activity == null
                || activity.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            super.dismiss();
        }
    }
}
