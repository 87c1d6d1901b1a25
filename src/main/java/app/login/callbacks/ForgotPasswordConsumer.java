/*
 * Serves as both the success and error consumer for a forgot-password request, with the branch
 * fixed at construction. Branch 0 reads the ResponseData. On a 200 code it routes to the
 * third-party login screen and marks the code as sent, and otherwise it shows the response error.
 * Every other branch treats the input as a Throwable and shows it. Both branches clear loading.
 */
package app.login.callbacks;

import android.view.View;

import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.login.ForgotPasswordViewModel;

import app.analytics.UrlRouter;

import app.dispatch.ErrorHandler;

import io.reactivex.functions.Consumer;

import app.session.UserSession;

public final class ForgotPasswordConsumer implements Consumer {
    public final int branch;
    public final ForgotPasswordViewModel viewModel;
    public final View view;

    /**
     * Pass 0 for the success consumer and any other value for the error consumer. Passing the
     * wrong value causes a ClassCastException on the first emission.
     */
    public ForgotPasswordConsumer(ForgotPasswordViewModel viewModel, View view, int i) {
        this.branch = i;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.branch) {
            case 0:
                ResponseData responseData = (ResponseData) obj;
                ForgotPasswordViewModel viewModel = this.viewModel;
                viewModel.getClass();
                int code = responseData.getCode();
                View view = this.view;
                if (code != 200) {
                    ErrorHandler.showResponseError(responseData, view.getContext(), 1);
                } else {
                    // The route opens before codeSent is set, so observers of codeSent react after
                    // navigation has begun.
                    UrlRouter.openThirdLogin(view, null);
                    viewModel.codeSent.setValue(Boolean.TRUE);
                }
                viewModel.loading.setValue(Boolean.FALSE);
                return;
            default:
                Throwable th = (Throwable) obj;
                ForgotPasswordViewModel viewModel2 = this.viewModel;
                viewModel2.getClass();
                UserSession.showError(th, this.view.getContext(), 1);
                viewModel2.loading.setValue(Boolean.FALSE);
                return;
        }
    }
}
