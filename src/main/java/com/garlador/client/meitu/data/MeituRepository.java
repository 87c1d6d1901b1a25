package com.garlador.client.meitu.data;

import app.callerix.AiStyleApi;
import app.callerix.CalleRixApi;
import app.network3.ApiServices;
import app.util.DeviceIdProvider;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;
import com.garlador.client.meitu.db.entity.EmojiCategoryEntity;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Data for the photo-effect (meitu) and AI photo screens. The database is the one that
 * AppDatabase.getInstance last built; the AI photo task API is created by its first caller and
 * kept here.
 */
public final class MeituRepository {
    public static volatile MeituRepository instance;
    // Set by AppDatabase.getInstance whenever it builds a new instance.
    public static AppDatabase database;
    public CalleRixApi cachedApi;
    // The AI photo style list (dictionary type 51).
    public final AiStyleApi api = ApiServices.getDefaultService().create(AiStyleApi.class);

    public static MeituRepository getInstance() {
        if (instance == null) {
            synchronized (MeituRepository.class) {
                if (instance == null) {
                    instance = new MeituRepository();
                }
            }
        }
        return instance;
    }

    /** Asks the server for the sticker categories, on the io scheduler. */
    public Single<ResponseData<List<EmojiCategoryEntity>>> fetchEmojiCategories() {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        return api.loadEmojiCategories(body).subscribeOn(Schedulers.io());
    }

    /** Asks the server for this device's recent AI photo records, on the io scheduler. */
    public Single<ResponseData<JsonObject>> fetchRecords() {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        return api.fetchRecords(body).subscribeOn(Schedulers.io());
    }
}
