package app.callerix;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * AI photo (CalleRix) task endpoint: a POST with the task id; the caller polls it and reads the
 * task state and result from the raw JsonObject.
 */
public interface CalleRixApi {

    @POST("v3/ai/photo/task/result")
    Single<ResponseData<JsonObject>> getTaskResult(@Body JsonObject data);
}
