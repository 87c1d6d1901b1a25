/*
 * Handles login, third-party login, registration, the registration email, SMS codes, password
 * reset, privacy terms, startup, logout, GPS and stat reports, and the member's unit and
 * notification settings. Each call posts a JsonObject. All calls return a Single except
 * resetPassword, which returns an Observable. Most answer with an untyped JsonObject that has to
 * be read by field name. Only the two settings getters decode a typed object.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.data.NotificationSettings;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SessionApi {

    @POST("v1/member/login")
    Single<ResponseData<JsonObject>> login(
            @Body JsonObject jsonObject
    );

    @POST("v1/member/login/third")
    Single<ResponseData<JsonObject>> thirdPartyLogin(
            @Body JsonObject jsonObject
    );

    @POST("v1/member/reg")
    Single<ResponseData<JsonObject>> register(
            @Body JsonObject jsonObject
    );

    @POST("v1/member/reg/email/send")
    Single<ResponseData<JsonObject>> sendRegEmail(
            @Body JsonObject jsonObject
    );

    @POST("v1/terms/privacy")
    Single<ResponseData<JsonObject>> getPrivacyTerms(
            @Body JsonObject jsonObject
    );

    @POST("v1/startup")
    Single<ResponseData<JsonObject>> startup(
            @Body JsonObject jsonObject
    );

    @POST("v3/report/gps")
    Single<ResponseData<JsonObject>> reportGps(
            @Body JsonObject jsonObject
    );

    @POST("v1/member/logout")
    Single<ResponseData<JsonObject>> logout(
            @Body JsonObject jsonObject
    );

    @POST("v3/stat/report")
    Single<ResponseData<JsonObject>> reportStat(
            @Body JsonObject jsonObject
    );

    /**
     * The one Observable in this interface, so its caller subscribes differently from the other
     * session calls.
     */
    @POST("v1/member/pwd/forgot")
    Observable<ResponseData<JsonObject>> resetPassword(
            @Body JsonObject jsonObject
    );

    /**
     * Units and notifications each form a get/edit pair: the getter decodes UnitSettings or
     * NotificationSettings, and the edit returns only a JsonObject.
     */
    @POST("v3/member/units/get")
    Single<ResponseData<UnitSettings>> getUnits(
            @Body JsonObject jsonObject
    );

    @POST("v3/member/units/edit")
    Single<ResponseData<JsonObject>> editUnits(
            @Body JsonObject jsonObject
    );

    @POST("v3/member/notification/get")
    Single<ResponseData<NotificationSettings>> getNotificationSettings(
            @Body JsonObject jsonObject
    );

    @POST("v3/member/notification/edit")
    Single<ResponseData<JsonObject>> editNotification(
            @Body JsonObject jsonObject
    );

    @POST("v1/member/sms/send")
    Single<ResponseData<JsonObject>> sendSmsCode(
            @Body JsonObject jsonObject
    );
}
