package content;

import com.google.gson.JsonObject;

import api.MemberApi;

import app.activity.ResponseMapper;
import app.network3.ApiServices;
import app.util.DeviceIdProvider;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the message that a notification row points at (its related id), with this device's uuid,
 * as a push that names a notification does. A reply other than code 200 ends in an error.
 */
public final class ContentRepository {
    public static volatile ContentRepository instance;

    public final MemberApi api;

    public ContentRepository() {
        api = ApiServices.getQuickService().create(MemberApi.class);
    }

    public static ContentRepository getInstance() {
        if (instance == null) {
            synchronized (ContentRepository.class) {
                if (instance == null) {
                    instance = new ContentRepository();
                }
            }
        }
        return instance;
    }

    public Single fetch(Long relatedId) {
        JsonObject req = new JsonObject();
        req.addProperty("messageId", relatedId == null ? 0L : relatedId);
        req.addProperty("uuid", DeviceIdProvider.getUuid());
        return api.getMessage(req)
                .subscribeOn(Schedulers.io())
                .flatMap(new ResponseMapper(20));
    }
}
