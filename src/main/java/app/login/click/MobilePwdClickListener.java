/*
 * Opens the mobile-password login page for a result, adding the phone as a query parameter when
 * one is set, then finishes the screen that started it; the view's context must be an Activity, or
 * the cast throws.
 */
package app.login.click;

import android.app.Activity;
import android.view.View;

import com.garlador.client.ui.login.MobileLoginViewModel;

import app.analytics.UrlRouter;

public final class MobilePwdClickListener implements View.OnClickListener {
    public MobileLoginViewModel viewModel;

    @Override
    public void onClick(View v) {
        String phone = viewModel.phone;
        if (phone == null) {
            UrlRouter.openForResult(539299880, v
                    , "https://www.garlador.com/app/login/mobile_pwd");
        } else {
            UrlRouter.openForResult(539299880, v
                    , "https://www.garlador.com/app/login/mobile_pwd" + "?phone=" + phone);
        }
        ((Activity) v.getContext()).finish();
    }
}
