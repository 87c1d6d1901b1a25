/*
 * Loads and saves the user's notification settings through SessionApi. The constructor starts the
 * fetch as soon as the view model is created, and saveSettings posts new settings. Both requests
 * send the device id as "uuid" and run the call and the TaggedResponseFunction step on the io
 * scheduler. Results are then delivered on the main thread to consumers that get this view model.
 * Each subscription is registered with addDisposable. notificationsDisabled is written by the
 * activity when it resumes.
 */
package com.garlador.client.ui.setting;

import post.ui.TaggedResponseFunction;
import post.ui.ViewModelResultConsumer;

import app.ui.listener.NotificationsDataConsumer;

import app.ui.bridge.MultiTypeCallback;

import app.util.DeviceIdProvider;

import androidx.lifecycle.MutableLiveData;

import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.NotificationSettings;

import api.SessionApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NotificationsSettingViewModel extends BasicViewModel {

    /**
     * No code in this class assigns it, so it stays null until something outside sets it.
     */
    public NotificationSettings settings;
    /**
     * Starts as true and is set to true again at the start of every save.
     */
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(Boolean.TRUE);
    public boolean notificationsDisabled = false;

    /**
     * Sends {"uuid": device id, "data": newSettings serialized by the shared Gson}. On success,
     * ViewModelResultConsumer gets newSettings and callbackResultCode with tag 2. Errors go to
     * NotificationsDataConsumer with tag 2.
     */
    public final void saveSettings(NotificationSettings newSettings, final int callbackResultCode) {

        enabled.setValue(Boolean.TRUE);

        MultiTypeCallback multiTypeCallback = MultiTypeCallback.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getDeviceId());
        object.add("data", JsonUtils2.gson.toJsonTree(newSettings));
        // The cast requires MultiTypeCallback's shared target to be a SessionApi; any other type
        // throws ClassCastException here.
        addDisposable(((SessionApi) multiTypeCallback.target).editNotification(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new TaggedResponseFunction(28))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ViewModelResultConsumer(
                                this,
                                newSettings,
                                callbackResultCode,
                                2),
                        new NotificationsDataConsumer(this, 2)
                )
        );
    }

    /**
     * The fetch begins during construction and sends only the uuid. A response goes to
     * NotificationsDataConsumer with tag 0, and a failure goes to one with tag 1.
     */
    public NotificationsSettingViewModel() {
        MultiTypeCallback multiTypeCallback = MultiTypeCallback.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getDeviceId());
        addDisposable(((SessionApi) multiTypeCallback.target).getNotificationSettings(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new TaggedResponseFunction(23))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new NotificationsDataConsumer(
                                this,
                                0),
                        new NotificationsDataConsumer(
                                this,
                                1)
                )
        );
    }
}
