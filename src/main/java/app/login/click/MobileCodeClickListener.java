/*
 * Opens the mobile-code login page, adding the current phone as a query parameter when one is set,
 * then finishes the current screen; the view's context must be an Activity, or the cast throws.
 */
package app.login.click;

import android.app.Activity;
import android.view.View;

import com.garlador.client.ui.login.MobileLoginViewModel;

import app.analytics.UrlRouter;

public final class MobileCodeClickListener implements View.OnClickListener {
    public MobileLoginViewModel viewModel;

    @Override
    public void onClick(View v) {
        String phone = viewModel.phone;
        if (phone == null) {
            UrlRouter.openUrl("https://www.garlador.com/app/login/mobile_code", null, null, v);
        } else {
            UrlRouter.openUrl("https://www.garlador.com/app/login/mobile_code" + "?phone=" + phone, null, null, v);
        }
        ((Activity) v.getContext()).finish();
    }
}
