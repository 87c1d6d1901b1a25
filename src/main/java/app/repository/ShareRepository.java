/*
 * Builds share-code and share-info requests for an ActivityGiftApi service and returns them as
 * RxJava Singles. The service is created once per repository from ApiServices.getQuickService(),
 * and getInstance lazily keeps one shared repository. Each request carries the device uuid from
 * DeviceIdProvider, runs on the io scheduler and passes through a ResponseMapper built with a
 * numeric code.
 */
package app.repository;

import com.google.gson.JsonObject;

import api.ActivityGiftApi;

import app.util.DeviceIdProvider;

import app.activity.ResponseMapper;
import app.network3.ApiServices;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class ShareRepository {
    public final ActivityGiftApi api;

    public ShareRepository() {
        api = ApiServices.getQuickService().create(ActivityGiftApi.class);
    }

    /**
     * 懒加载单例。
     */
    public static ShareRepository instance;

    public static ShareRepository getInstance() {
        if (instance == null) {
            synchronized (ShareRepository.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a repository.
                if (instance == null) {
                    instance = new ShareRepository();
                }
            }
        }
        return instance;
    }

    /**
     *
     * @param shareCode 分享码
     * @param timeSetup 时间设置，为空或 0 时不提交
     * @param submitMember 是否提交会员
     */
    public Single submitShareCode(String shareCode, Long timeSetup, boolean submitMember) {
        JsonObject req = new JsonObject();
        req.addProperty("uuid", DeviceIdProvider.getUuid());
        req.addProperty("submitMember", submitMember);
        req.addProperty("shareCode", shareCode);
        // A null or zero timeSetup leaves the key out instead of sending 0; unboxing happens only
        // after the null check, so null cannot throw here.
        if (timeSetup != null && timeSetup != 0) {
            req.addProperty("timeSetup", timeSetup);
        }
        // Subscribing and observing both use the io scheduler, so callers that touch the UI must
        // switch threads themselves.
        return api.createInviteCode(req)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(20));
    }

    public Single loadShareInfo() {
        JsonObject req = new JsonObject();
        req.addProperty("uuid", DeviceIdProvider.getUuid());
        return api.getDefaultAddress(req)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(23));
    }
}
