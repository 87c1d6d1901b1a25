/*
 * Lazily created singleton that sends requests through an ObtaRioApi proxy built from ApiServices'
 * quick service, and reads or clears per-user entries in DataCache. Each request method builds a
 * JsonObject that always carries the device id under "uuid" and adds optional fields only when
 * they are non-null. It then calls one api method, runs the call and the follow-up on the io
 * scheduler, and flat-maps the response through a ResponseMapper constructed with a different
 * number per method. The static cache helpers key entries by a prefix plus the current user's
 * member id; with no current user, one does nothing and the other returns null.
 */
package app.obtario.model;

import app.session.UserSession;

import api.ObtaRioApi;

import app.activity.ResponseMapper;
import app.network3.ApiServices;

import com.google.gson.JsonObject;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;

import app.util.DeviceIdProvider;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class ObtaRioRepository {

    public final ObtaRioApi api;

    public static ObtaRioRepository instance;

    public ObtaRioRepository() {
        api = ApiServices.getQuickService().create(ObtaRioApi.class);
    }

    public static void clearCachedPoi() {
        UserEntity currentUser = UserSession.getCurrentUser();
        if (currentUser != null) {
            // The key is the prefix followed directly by the member id, so member 42 gives
            // "walk_game_poi42".
            DataCache.getInstance().remove("walk_game_poi" + currentUser.getMemberId());
        }
    }

    public static Long getCachedEndTime() {
        UserEntity currentUser = UserSession.getCurrentUser();
        if (currentUser != null) {
            // Uses the same prefix-plus-member-id key form, and returns whatever DataCache holds
            // for it as a Long.
            return DataCache.getInstance().getObject("walk_game_end_time" + currentUser.getMemberId(), Long.class);
        }
        return null;
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static ObtaRioRepository getInstance() {
        if (instance == null) {
            synchronized (ObtaRioRepository.class) {
                if (instance == null) {
                    instance = new ObtaRioRepository();
                }
            }
        }
        return instance;
    }

    public final Single fetchStatus() {
        JsonObject json = new JsonObject();
        json.addProperty("uuid", DeviceIdProvider.getDeviceId());
        // Sends only the device id in the body.
        return api.addMyProp(json)
                .subscribeOn(Schedulers.io()) // Network on IO thread
                .observeOn(Schedulers.io())  // Processing on IO thread
                .flatMap(new ResponseMapper(12));
    }

    public final Single fetchRecords(Long activityId, Integer teamId, String nextRowKey, int limit) {
        JsonObject json = new JsonObject();
        json.addProperty("uuid", DeviceIdProvider.getDeviceId());
        // moreData is sent only when a paging key is given, so a first-page request omits it,
        // while size is always sent.
        if (nextRowKey != null) {
            json.addProperty("moreData", nextRowKey);
        }
        json.addProperty("size", limit);
        if (activityId != null) {
            json.addProperty("activityId", activityId);
        }
        if (teamId != null) {
            json.addProperty("teamId", teamId);
        }
        return api.getRank(json)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(11));
    }

    public final Single joinTeam(Long activityId, Integer teamId, String inviteCode) {
        JsonObject json = new JsonObject();
        json.addProperty("uuid", DeviceIdProvider.getDeviceId());
        if (activityId != null) {
            json.addProperty("activityId", activityId);
        }
        if (teamId != null) {
            json.addProperty("teamId", teamId);
        }
        if (inviteCode != null) {
            json.addProperty("inviteCode", inviteCode);
        }
        return api.joinGame(json)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(13));
    }

    public final Single fetchWalkGroupInfo(Long activityId, Long walkGroupId, int type) {
        JsonObject json = new JsonObject();
        json.addProperty("uuid", DeviceIdProvider.getDeviceId());
        if (walkGroupId != null) {
            json.addProperty("walkGroupId", walkGroupId);
        }
        if (activityId != null) {
            json.addProperty("activityId", activityId);
        }
        // type is sent on every call, while the two ids are sent only when non-null.
        json.addProperty("type", type);
        return api.reportEvent(json)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(15));
    }

}
