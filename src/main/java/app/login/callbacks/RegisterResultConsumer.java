/*
 * Serves as both the success and error consumer for a registration request, with the branch chosen
 * at construction. Branch 0 reads the ResponseData. On a 200 code it sets registerState to true,
 * and otherwise it shows the response error. The other branch shows the Throwable. Each path
 * clears loading and re-enables the triggering view, so the form becomes usable again after any
 * outcome.
 */
package app.login.callbacks;

import android.view.View;

import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.login.RegisterViewModel;

import app.dispatch.ErrorHandler;

import io.reactivex.functions.Consumer;

import app.session.UserSession;

public final class RegisterResultConsumer implements Consumer {
    public final int branch;
    public final RegisterViewModel viewModel;
    public final View view;

    public RegisterResultConsumer(RegisterViewModel viewModel, View view, int i) {
        this.branch = i;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.branch) {
            case 0:
                ResponseData responseData = (ResponseData) obj;
                RegisterViewModel viewModel = this.viewModel;
                viewModel.getClass();
                int code = responseData.getCode();
                View view = this.view;
                // Only a code of exactly 200 counts as success. Any other code leaves
                // registerState unchanged.
                if (code != 200) {
                    ErrorHandler.showResponseError(responseData, view.getContext(), 1);
                } else {
                    viewModel.registerState.setValue(Boolean.TRUE);
                }
                viewModel.loading.setValue(Boolean.FALSE);
                view.setEnabled(true);
                return;
            default:
                Throwable th = (Throwable) obj;
                RegisterViewModel viewModel2 = this.viewModel;
                viewModel2.getClass();
                View view2 = this.view;
                // The trailing 1 is the same third argument passed on the response-error path.
                UserSession.showError(th, view2.getContext(), 1);
                viewModel2.loading.setValue(Boolean.FALSE);
                view2.setEnabled(true);
                return;
        }
    }
}
