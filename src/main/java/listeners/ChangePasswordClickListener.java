/*
 * Forwards a click on its view to the change-password view model, passing the clicked view along.
 */
package listeners;

import android.view.View;

import com.garlador.client.ui.login.ChangePasswordViewModel;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public ChangePasswordViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.changePassword(view);
    }
}
