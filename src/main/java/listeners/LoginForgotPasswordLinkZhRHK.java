/*
 * Opens the fixed forgot-password web address through UrlRouter when clicked, passing null for
 * both middle arguments along with the clicked view.
 */
package listeners;

import android.view.View;

import com.garlador.client.ui.login.LoginViewModel;

import app.analytics.UrlRouter;

public final class LoginForgotPasswordLinkZhRHK implements View.OnClickListener {
    public LoginViewModel viewModel;

    @Override
    public void onClick(View view) {
        UrlRouter.openUrl("https://www.garlador.com/app/forgot_password", null, null, view);
    }
}
