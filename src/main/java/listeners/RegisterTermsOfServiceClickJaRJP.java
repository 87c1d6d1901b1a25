/*
 * Forwards a terms-of-service click and the clicked view to the register view model's
 * openTermsOfService method.
 */
package listeners;

import android.view.View;

import com.garlador.client.ui.login.RegisterViewModel;

public final class RegisterTermsOfServiceClickJaRJP implements View.OnClickListener {
    public RegisterViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.openTermsOfService(view);
    }
}
