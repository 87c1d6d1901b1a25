package app.data;

import androidx.room.util.DBUtil;

import api.PetApi;
import app.db.query.UpdateWeightTask;

import com.google.gson.JsonObject;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves a pet's weight, with or without a body condition (BCS) result: the server gets the new
 * values first, then the stored pet row is updated. Emits true once both are done.
 */
public final class AppDataManager {
    public static volatile AppDataManager instance;
    // The pet API, for the weight and condition histories.
    public final PetApi api = PetRepository.getInstance().petApi;

    public static AppDataManager getInstance() {
        if (instance == null) {
            synchronized (AppDataManager.class) {
                if (instance == null) {
                    instance = new AppDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * A weight change alone: the stored condition result is cleared with it.
     */
    public Single<Boolean> updateWeight(String conditionResult, long petId, float weight) {
        return saveRecord(null, petId, weight);
    }

    /**
     * Submits the condition result (null for a weight-only change) and the weight, both on io.
     * A server code other than 200 fails the Single with the server message.
     */
    public Single<Boolean> saveRecord(String conditionResult, long petId, float weight) {
        JsonObject params = new JsonObject();
        params.addProperty("petId", petId);
        params.addProperty("weight", weight);
        if (conditionResult != null) {
            params.addProperty("result", conditionResult);
        }
        return PetRepository.getInstance().petApi.submitCondition(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> saveLocal(response, conditionResult, petId, weight));
    }

    private static Boolean saveLocal(ResponseData<JsonObject> response, String conditionResult, long petId, float weight) throws Exception {
        if (response.getCode() != 200) {
            throw new Exception(response.getMessage());
        }
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, new UpdateWeightTask(conditionResult, petId, weight));
        return Boolean.TRUE;
    }
}
