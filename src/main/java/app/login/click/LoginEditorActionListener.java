/*
 * Handles the keyboard Done action on the login form. Mode 0 validates the form and, if it is
 * valid, opens the verify-code page for the entered phone. Any other mode validates and then
 * attempts login.
 */
package app.login.click;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garlador.client.ui.login.MobileLoginViewModel;

import app.analytics.UrlRouter;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public MobileLoginViewModel viewModel;
    public final int mode;

    public LoginEditorActionListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean flag = false;
        switch (mode) {
        case 0: {
            MobileLoginViewModel vm = viewModel;
            // Done is consumed even when the form is invalid, so the keyboard's default action
            // does not run; any other action returns false.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                vm.validateInput();
                if (vm.valid) {
                    String phone = vm.phone;
                    UrlRouter.openUrl("https://www.garlador.com/app/login/verify_code?phone=" + phone, null, null, textView);
                }
                flag = true;
            }
            return flag;
        }

        default: {
            MobileLoginViewModel vm = viewModel;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                vm.validateInput();
                // Login is called whether or not validation passed.
                vm.login(textView);
                flag = true;
            }
            return flag;
        }
        }
    }
}
