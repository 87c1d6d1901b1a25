/*
 * Reads the phone number from the navigation arguments and, when one is present, asks the login
 * API to send an SMS code to it. The result is handled by ActionConsumer instances on the main
 * thread. startTime is recorded when the view model is built and drives the activity's 60-second
 * resend countdown.
 */
package com.garlador.client.ui.login;

import app.walk.callbacks.ActionConsumer;
import app.util.DeviceIdProvider;
import app.network.login.LoginManager;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerifyCodeViewModel extends BasicViewModel {

    public String phone;
    public long startTime;
    public String smsCode = "";
    public String tempToken = "";
    public String requestId = "";
    public String ticket = "";

    public VerifyCodeViewModel(SavedStateHandle savedStateHandle) {

        // 从 SavedStateHandle 获取导航参数
        String phoneNumber = savedStateHandle.get("phone");

        if (phoneNumber != null) {

            this.phone = phoneNumber;

            LoginManager loginManager = LoginManager.getInstance();

            JsonObject object = new JsonObject();
            object.addProperty("uuid", DeviceIdProvider.getDeviceId());
            object.addProperty("phone", phone);
            // Both the device id and the phone number go into the request, which is kept through
            // addDisposable.
            addDisposable(loginManager.api.sendSmsCode(object).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActionConsumer(24), new ActionConsumer(25)));
        }

        // startTime is set whether or not a phone number arrived, so the resend countdown always
        // runs from construction.
        this.startTime = System.currentTimeMillis();
    }
}
