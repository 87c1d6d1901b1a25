/*
 * Serves as both the success and error consumer for a login request, with the branch chosen at
 * construction. On success it may open a fixed web page and then updates the login flags. On error
 * it shows the throwable. Both paths re-enable the view that was disabled while the request was in
 * flight.
 */
package app.login.callbacks;

import android.view.View;

import com.garlador.client.ui.login.LoginViewModel;

import app.analytics.UrlRouter;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.session.UserSession;

public final class LoginResultConsumer implements Consumer {
    public final int branch;
    public final LoginViewModel viewModel;
    public final View view;

    public LoginResultConsumer(LoginViewModel viewModel, View view, int i) {
        this.branch = i;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.branch) {
            case 0:
                // The emitted list is cast but not read, so success here depends only on the
                // stream emitting.
                List list = (List) obj;
                LoginViewModel viewModel = this.viewModel;
                Integer num = viewModel.requestCode;
                View view = this.view;
                // A null requestCode is the only case that opens the fixed index page. When a code
                // is present, no page is opened here.
                if (num == null) {
                    UrlRouter.openUrl("https://www.garlador.com/app/index", null, null, view);
                }
                viewModel.loading.setValue(Boolean.TRUE);
                viewModel.loginInProgress.setValue(Boolean.FALSE);
                view.setEnabled(true);
                return;
            default:
                Throwable th = (Throwable) obj;
                LoginViewModel viewModel2 = this.viewModel;
                viewModel2.getClass();
                View view2 = this.view;
                UserSession.showError(th, view2.getContext(), 1);
                viewModel2.loginInProgress.setValue(Boolean.FALSE);
                // The view is re-enabled on failure too, so the user can try again.
                view2.setEnabled(true);
                return;
        }
    }
}
