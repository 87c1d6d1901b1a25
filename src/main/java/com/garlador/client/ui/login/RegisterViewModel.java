/*
 * Holds the registration form's nickname, email, email code, password and subscription flag, and
 * revalidates the form whenever one of the four text fields changes. Each validation outcome is
 * posted to validationResult as a NullableIntegerHolder, which carries an error string id in one
 * slot or a success flag. register builds a JSON request from the current fields and sends it
 * through the LoginManager API. The response passes through ResponseHandler on an IO thread and
 * then reaches RegisterResultConsumer instances on the main thread.
 */
package com.garlador.client.ui.login;

import app.login.callbacks.NullableIntegerHolder;
import app.login.callbacks.RegisterResultConsumer;
import app.config2.AppConfig;
import app.network.login.LoginManager;
import app.sync.ResponseHandler;
import app.util3.AndroidUtils;

import app.util.DeviceIdProvider;

import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.ui.web.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

public class RegisterViewModel extends BasicViewModel {

    public final MutableLiveData registerState = new MutableLiveData<>();
    public final MutableLiveData<NullableIntegerHolder> validationResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public String nickName = "";
    public String email = "";
    public String password = "";
    public String emailCode = "";
    public boolean subscription = true;

    public final void openTermsOfService(View view) {
        WebViewActivity.openWebView(view, AppConfig.serverTermsUrl, AndroidUtils.getString(2132018300));
    }

    public final void openPrivacyPolicy(View view) {
        WebViewActivity.openWebView(view, AppConfig.serverPrivacyUrl, AndroidUtils.getString(2132018377));
    }

    /**
     * Checks the fields in a fixed order: nickname, email, email code, then password. Only the
     * first failure is reported, so a blank nickname hides a bad email. Each error id sits in a
     * different slot of the holder. Only when every check passes is the holder built with true.
     */
    public final void validateInput() {
        if (nickName == null || nickName.trim().isEmpty()) {
            NullableIntegerHolder value = new NullableIntegerHolder();
            value.one = 2132017860;
            validationResult.setValue(value);
        } else if (email == null || email.trim().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            validationResult.setValue(new NullableIntegerHolder(Integer.valueOf(2132017863), null, null));
        } else if (emailCode == null || emailCode.length() != 6) {
            NullableIntegerHolder value = new NullableIntegerHolder();
            value.six = 2132017865;
            validationResult.setValue(value);
        } else if (password == null || !Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d).{6,16}$", password)) {
            validationResult.setValue(new NullableIntegerHolder(null, Integer.valueOf(2132017861), null));
        } else {
            validationResult.setValue(new NullableIntegerHolder(true));
        }
    }

    /**
     * Any action other than done returns false. A done that passes validation also returns false
     * after register is called, so the editor still handles the action.
     */
    public final boolean handleEditorAction(TextView v, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            validateInput();
            NullableIntegerHolder validation = validationResult.getValue();
            // Invalid input keeps the action consumed; valid input starts registration
            if (!validation.hasFireEvent) {
                return true;
            }
            register(v);
        }

        return false;
    }

    public final void register(View view) {

        // The view is disabled and loading is raised before the request goes out, and the same
        // view is handed to both result consumers.
        view.setEnabled(false);
        loading.setValue(true);

        LoginManager loginManager = LoginManager.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getDeviceId());
        object.addProperty("email", email);
        // Only the encrypted form of the password goes into the request body, while the plain
        // password is given separately to ResponseHandler.
        object.addProperty("password", loginManager.encryptPassword(password));
        object.addProperty("subscription", Boolean.valueOf(subscription));
        object.addProperty("emailCode", emailCode);
        object.addProperty("nickName", nickName);
        // subscribeOn and the first observeOn keep the request and the flatMap on IO threads. Only
        // the final consumers, the success handler (0) and the error handler (1), run on the main
        // thread. The subscription is handed to addDisposable.
        addDisposable(loginManager.api.register(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new ResponseHandler(3, loginManager, object, password))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterResultConsumer(this, view, 0), new RegisterResultConsumer(this, view, 1)));
    }

    /**
     * Unlike the text setters, a subscription change triggers no validation, since validateInput
     * never reads this flag.
     */
    public final void setSubscription(boolean subscription) {

        if (this.subscription != subscription) {

            this.subscription = subscription;

            notifyChange(15);
        }
    }

    /**
     * The text setters act only on a real change, and they validate before notifyChange. This
     * means validationResult is already updated when bound observers react.
     */
    public final void setNickName(String nickName) {

        if (!this.nickName.equals(nickName)) {

            this.nickName = nickName;

            validateInput();

            notifyChange(243);
        }
    }

    public final void setPassword(String password) {

        if (!this.password.equals(password)) {

            this.password = password;

            validateInput();

            notifyChange(263);
        }
    }

    public final void setEmail(String email) {

        if (!this.email.equals(email)) {

            this.email = email;

            validateInput();

            notifyChange(425);
        }
    }

    public final void setEmailCode(String emailCode) {

        if (!this.emailCode.equals(emailCode)) {

            this.emailCode = emailCode;

            validateInput();

            notifyChange(428);
        }
    }
}
