package api.aldevex;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.AldeVexOrderEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import binding2.SittingReview;
import binding2.SittingStats;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Pet-sitting (AldeVex) endpoints, each a POST with a JSON body. Orders come as a V2 page; the
 * write calls return a raw JsonObject that the caller reads by field name.
 */
public interface AldeVexApi {

    @POST("v3/pet/sitting/org/info")
    Single<ResponseData<SittingStats>> getSittingOrgInfo(@Body JsonObject data);

    @POST("v3/pet/sitting/list")
    Single<ResponseDataV2<AldeVexOrderEntity>> fetchOrders(@Body JsonObject data);

    @POST("v3/pet/sitting/add")
    Single<ResponseData<JsonObject>> addSitting(@Body JsonObject data);

    @POST("v3/pet/sitting/get")
    Single<ResponseData<SittingReview>> getSitting(@Body JsonObject data);

    @POST("v3/pet/sitting/end")
    Single<ResponseData<JsonObject>> endSitting(@Body JsonObject data);

    @POST("v3/pet/sitting/del")
    Single<ResponseData<JsonObject>> deleteSitting(@Body JsonObject data);

    @POST("v3/pet/sitting/rate")
    Single<ResponseData<JsonObject>> rateSitting(@Body JsonObject data);
}
