/*
 * Opens the verify-code page for the entered phone on click, but only when the view model's last
 * validation marked the form valid; it does not revalidate.
 */
package app.login.click;

import android.view.View;

import com.garlador.client.ui.login.MobileLoginViewModel;

import app.analytics.UrlRouter;

public final class VerifyCodeClickListener implements View.OnClickListener {
    public MobileLoginViewModel viewModel;

    @Override
    public void onClick(View v) {
        var vm = viewModel;
        if (!vm.valid) {
            return;
        }
        String phone = vm.phone;
        UrlRouter.openUrl("https://www.garlador.com/app/login/verify_code?phone=" + phone, null, null, v);
    }
}
