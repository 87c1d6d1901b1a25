/*
 * Starts a password reset for the email held in the forgot-password view model, building a JSON
 * body from the device id and that email, then handing the result to ForgotPasswordConsumer on the
 * main thread.
 */
package listeners;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.ui.login.ForgotPasswordViewModel;

import app.login.callbacks.ForgotPasswordConsumer;
import app.util.DeviceIdProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.network.login.LoginManager;

public final class ForgotPasswordSubmitClickListener implements View.OnClickListener {
    public ForgotPasswordViewModel viewModel;

    @Override
    public void onClick(View view) {
        ForgotPasswordViewModel viewModel = this.viewModel;
        // Loading is switched on before the request is built, so it is already set when the call
        // goes out.
        viewModel.loading.setValue(Boolean.TRUE);
        LoginManager loginManager = LoginManager.getInstance();
        String email = viewModel.email;
        JsonObject object = new JsonObject();
        // The uuid comes from DeviceIdProvider, and the email is read once, when the click
        // happens.
        object.addProperty("uuid", DeviceIdProvider.getDeviceId());
        object.addProperty("email", email);
        // the consumer's last argument selects the success (0) or error (1) handling
        viewModel.addDisposable(loginManager.api.resetPassword(object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ForgotPasswordConsumer(viewModel, view, 0), new ForgotPasswordConsumer(viewModel, view, 1)));
    }
}
