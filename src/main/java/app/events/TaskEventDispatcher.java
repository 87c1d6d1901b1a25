package app.events;

import com.garlador.client.data.DataCallbackHolder;
import com.google.gson.JsonObject;

import api.TaskSignApi;
import app.dispatch.ResultConsumer;
import app.util.DeviceIdProvider;
import io.reactivex.schedulers.Schedulers;

/**
 * Reports task events to the server. Tasks that are done by visiting them (types 25 and 26) are
 * submitted as soon as their entry is clicked; the answer is not waited for.
 */
public final class TaskEventDispatcher {

    private static volatile TaskEventDispatcher instance;

    public static TaskEventDispatcher getInstance() {
        if (instance == null) {
            synchronized (TaskEventDispatcher.class) {
                if (instance == null) {
                    instance = new TaskEventDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Submits the task of the given type for this device, with the task's id as the related id,
     * the same request the task tip popup sends.
     */
    public final void reportTaskClick(int type, long relateId) {
        JsonObject postBody = new JsonObject();
        postBody.addProperty("uuid", DeviceIdProvider.getUuid());
        postBody.addProperty("type", type);
        postBody.addProperty("relateId", relateId);
        ((TaskSignApi) DataCallbackHolder.getInstance().target)
                .submitPawprintTask(postBody)
                .subscribeOn(Schedulers.io())
                .ignoreElement()
                .doOnError(new ResultConsumer(20))
                .onErrorComplete()
                .subscribe();
    }
}
