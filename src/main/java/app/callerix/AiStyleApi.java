package app.callerix;

import com.google.gson.JsonObject;
import com.garlador.client.meitu.db.entity.AIStyleEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The AI photo style list. Like the other dictionary lists (report reasons, pet colours) it is
 * read from the dict endpoint, with the dictionary type in the body (51 for AI styles), and each
 * entry is decoded as an AIStyleEntity.
 */
public interface AiStyleApi {

    @POST("v1/dict/list")
    Single<ResponseData<List<AIStyleEntity>>> request(@Body JsonObject data);

    /** Remote config values for the keys listed in the body ("keys"), keyed by config key. */
    @POST("v1/remote/Config")
    Single<ResponseData<JsonObject>> fetchConfigs(@Body JsonObject data);
}
