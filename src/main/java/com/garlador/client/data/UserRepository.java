package com.garlador.client.data;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import api.MemberApi;
import app.network3.ApiServices;
import app.util.DeviceIdProvider;
import app.util3.JsonUtils2;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

/**
 * The signed-in member: read from the DataCache ("onlineuser"), fetched from the member endpoint
 * (and then cached and announced on userUpdateSubject), and the member's VIP state.
 */
public final class UserRepository {
    public static volatile UserRepository instance;

    public final MemberApi api;

    /** Fetched users are announced here; created by the first screen that listens. */
    public PublishSubject<UserEntity> userUpdateSubject;
    /** Hears the total unread count (messages, feedback, coupons and chats) after each unread check. */
    public PublishSubject<Integer> unreadCountSubject;

    public UserRepository() {
        api = ApiServices.getQuickService().create(MemberApi.class);
    }

    public static UserRepository getInstance() {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new UserRepository();
                }
            }
        }
        return instance;
    }

    /** The cached signed-in member, or null. */
    public UserEntity getOnlineUser() {
        return DataCache.getInstance().getObject("onlineuser", UserEntity.class);
    }

    public UserEntity getCurrentUser() {
        return getOnlineUser();
    }

    public UserEntity getUser() {
        return getOnlineUser();
    }

    /** Emits the stored member now and after every change of "onlineuser"; nothing while signed out. */
    public Flowable<UserEntity> getOnlineUserFlowable() {
        Preferences.Key<String> key = PreferencesKeys.stringKey("onlineuser");
        Flowable<Preferences> data = DataCache.getInstance().dataStore.data();
        return data.filter(p -> p.get(key) != null && !"@null".equals(p.get(key)))
                .map(p -> JsonUtils2.gson.fromJson(p.get(key), UserEntity.class));
    }

    public Flowable<UserEntity> getUserFlowable() {
        return getOnlineUserFlowable();
    }

    /** Fetches the signed-in member, caches it as "onlineuser" and announces it. */
    public Single<UserEntity> fetchCurrentUser() {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        return api.getMember(body).flatMap(response -> {
            if (response.getCode() != 200 || response.getData() == null) {
                return Single.error(new Throwable(response.getMessage()));
            }
            UserEntity user = response.getData();
            DataCache.getInstance().putObject("onlineuser", user);
            PublishSubject<UserEntity> subject = userUpdateSubject;
            if (subject != null) {
                subject.onNext(user);
            }
            return Single.just(user);
        });
    }

    /** The VIP state of the member with this id. */
    public Single<VipInfo> getUserVipInfo(Long memberId) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        body.addProperty("memberId", memberId);
        return api.getVipStatus(body).flatMap(UserRepository::unwrap);
    }

    public Single<VipInfo> fetchUserInfo(Long memberId) {
        return getUserVipInfo(memberId);
    }

    /** The VIP state of the signed-in member. */
    public Single<VipInfo> fetchVipInfo() {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        return api.getVipStatus(body).flatMap(UserRepository::unwrap);
    }

    private static Single<VipInfo> unwrap(ResponseData<VipInfo> response) {
        if (response.getCode() != 200 || response.getData() == null) {
            return Single.error(new Throwable(response.getMessage()));
        }
        return Single.just(response.getData());
    }
}
