/*
 * Opens the add-pet screen without animation, then finishes the activity hosting the clicked view.
 * The bound view model is only null-checked, so an unset field throws before any navigation
 * happens.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.garlador.client.ui.login.RegisterOptionViewModel;
import com.garlador.client.ui.pet.AddPetActivity;

import java.util.Objects;

public final class AddPetOpenListener implements View.OnClickListener {

    public RegisterOptionViewModel viewModel;

    @Override
    public void onClick(View view) {
        RegisterOptionViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        AddPetActivity.openWithNoAnim(view);
        ((Activity) view.getContext()).finish();
    }
}
