package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.Observable;
import io.reactivex.Single;

import rb.a_2;
import rb.o_2;

/**
 * Add, edit, delete and finish return Observable; the list and single fetch return Single, with
 * the list wrapped in ResponseDataV2 of ReminderEntity.
 */
public interface ReminderApi {

    @o_2("v2/remind/list")
    Single<ResponseDataV2<ReminderEntity>> getReminderList(@a_2 JsonObject jo);

    @o_2("v1/remind/edit")
    Observable<ResponseData<JsonObject>> editReminder(@a_2 JsonObject data);

    @o_2("v1/remind/del")
    Observable<ResponseData<JsonObject>> deleteReminder(@a_2 JsonObject data);

    @o_2("v1/remind/add")
    Observable<ResponseData<JsonObject>> addReminder(@a_2 JsonObject data);

    @o_2("v1/remind/get")
    Single<ResponseData<ReminderEntity>> getReminder(@a_2 JsonObject jo);

    @o_2("v1/remind/finish")
    Observable<ResponseData<JsonObject>> finishReminder(@a_2 JsonObject data);
}
