/*
 * Hands a login button click, with the clicked view, to the login view model's login method.
 */
package listeners;

import android.view.View;

import com.garlador.client.ui.login.LoginViewModel;

public final class LoginClickListener implements View.OnClickListener {
    public LoginViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.login(view);
    }
}
