/*
 * Popup with a fixed layout and PetBirthdayViewModel. The constructor sets the dialog itself as
 * the close button's listener after the base constructor returns, and a click there dismisses the
 * popup.
 */
package ui.widget;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.databinding.DialogPetBirthdayBinding;
import com.garlador.client.ui.dialog.PetBirthdayViewModel;

public final class PetBirthdayDialog extends BasePopupBinding implements View.OnClickListener {

    @Override
    public final int getLayoutId() {
        return 2131558665;
    }

    @Override
    public final Class getViewModelClass() {
        return PetBirthdayViewModel.class;
    }

    @Override
    public void onClick(View view) {
        // Any view registered with this listener dismisses the dialog. In the code shown, only the
        // close button is registered.
        dismiss();
    }

    public PetBirthdayDialog(ComponentActivity activity, BasicViewModel model) {
        super(activity, model);
        ((DialogPetBirthdayBinding) binding).buttonClose.setOnClickListener(this);
    }

}
