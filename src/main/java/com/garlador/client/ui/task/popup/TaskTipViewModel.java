/*
 * Submits a task tip request for this device and hands the outcome to the given receiver. The body
 * always carries the device uuid and the type, and carries relateId only when one is given. The
 * call goes through the TaskSignApi held by the shared DataCallbackHolder, and ResponseMapper(7)
 * maps the reply. The subscription is registered with addDisposable, so it is tied to this view
 * model's lifetime.
 */
package com.garlador.client.ui.task.popup;

import app.dispatch.ActionConsumer2;

import app.dispatch2.SwitchListener;

import app.util.DeviceIdProvider;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.DataCallbackHolder;
import com.garlador.client.data.PawprintInfo;
import com.garlador.client.data.ResponseMapper;

import api.TaskSignApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import errors.ErrorConsumer;

public class TaskTipViewModel extends BasicViewModel {

    public PawprintInfo repository;

    public final void loadTaskTips(int type, Long relateId, SwitchListener receiver) {

        DataCallbackHolder api = DataCallbackHolder.getInstance();
        JsonObject postBody = new JsonObject();
        postBody.addProperty("uuid", DeviceIdProvider.getUuid());
        postBody.addProperty("type", type);
        // A null relateId leaves the key out of the body entirely instead of sending a JSON null.
        if (relateId != null) {
            postBody.addProperty("relateId", relateId);
        }

        // The request and the response mapping run on io threads; only the success and error
        // consumers switch to the main thread.
        addDisposable(((TaskSignApi) api.target)
                .submitPawprintTask(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(7))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer2(23, this, receiver), new ErrorConsumer(receiver, 1)));

    }

}
