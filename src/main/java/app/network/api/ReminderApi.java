/*
 * Retrofit declarations for reminders: the list call returns ResponseDataV2 around ReminderEntity
 * and a single fetch returns one ReminderEntity, both as RxJava Singles, while add, edit, delete
 * and finish return Observables of raw JsonObject replies. Each method posts a caller-built Gson
 * JsonObject.
 */
package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReminderApi {

    @POST("v2/remind/list")
    Single<ResponseDataV2<ReminderEntity>> getReminderList(@Body JsonObject jo);

    @POST("v1/remind/edit")
    Observable<ResponseData<JsonObject>> editReminder(@Body JsonObject data);

    @POST("v1/remind/del")
    Observable<ResponseData<JsonObject>> deleteReminder(@Body JsonObject data);

    @POST("v1/remind/add")
    Observable<ResponseData<JsonObject>> addReminder(@Body JsonObject data);

    @POST("v1/remind/get")
    Single<ResponseData<ReminderEntity>> getReminder(@Body JsonObject jo);

    @POST("v1/remind/finish")
    Observable<ResponseData<JsonObject>> finishReminder(@Body JsonObject data);
}
