package session;

import api.EventApi;

import app.network3.ApiServices;
import app.util.DeviceIdProvider;

import com.garlador.client.data.BannerInfo;
import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Event banners for the app's screens (the family header, the pet pager's banner pages).
 */
public final class AppSession {
    public static AppSession instance;

    public final EventApi api;

    public AppSession() {
        api = ApiServices.getQuickService().create(EventApi.class);
    }

    /**
     * Created lazily on the first call; later calls return the same instance.
     */
    public static AppSession getInstance() {
        if (instance == null) {
            synchronized (AppSession.class) {
                if (instance == null) {
                    instance = new AppSession();
                }
            }
        }
        return instance;
    }

    /**
     * Lists the banners of the given banner types, all types when {@code types} is null. The call
     * runs on io; a non-200 answer fails with the server message, a missing list gives an empty
     * (mutable) one.
     */
    public Single<List<BannerInfo>> fetchByTypes(Integer... types) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        if (types != null) {
            JsonArray array = new JsonArray();
            for (Integer type : types) {
                array.add(type);
            }
            body.add("types", array);
        }
        return api.listBanners(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(AppSession::unwrap);
    }

    private static Single<List<BannerInfo>> unwrap(ResponseData<List<BannerInfo>> response) {
        if (response.getCode() != 200) {
            return Single.error(new Throwable(response.getMessage()));
        }
        List<BannerInfo> list = response.getData();
        return Single.just(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }
}
