package app.callerix;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * AI photo (CalleRix) task endpoints: a task is created for an uploaded photo and a style (its
 * answer holds the taskId); the caller then polls the result with the task id and reads the task
 * state and result from the raw JsonObject.
 */
public interface CalleRixApi {

    @POST("v3/ai/photo/task/create")
    Single<ResponseData<JsonObject>> createTask(@Body JsonObject data);

    @POST("v3/ai/photo/task/result")
    Single<ResponseData<JsonObject>> getTaskResult(@Body JsonObject data);
}
