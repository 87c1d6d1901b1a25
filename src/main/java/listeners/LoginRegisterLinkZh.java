/*
 * Opens the fixed registration web address through UrlRouter's for-result call, tagged with
 * request code 123 and the clicked view.
 */
package listeners;

import android.view.View;

import com.garlador.client.ui.login.LoginViewModel;

import app.analytics.UrlRouter;

public final class LoginRegisterLinkZh implements View.OnClickListener {
    public LoginViewModel viewModel;

    @Override
    public void onClick(View view) {
        UrlRouter.openUrlForResult(123, view, "https://www.garlador.com/app/register");
    }
}
