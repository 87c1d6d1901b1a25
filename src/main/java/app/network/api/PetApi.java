/*
 * Retrofit declarations for per-pet profile sections: grooming, health, diet, behaviour and
 * privacy each pair an info call that decodes into a typed model with an edit call whose reply is
 * a raw JsonObject. Brand and product lookups return lists of dictionary entities, and one more
 * call fetches share link data. Every method posts a caller-built Gson JsonObject and returns an
 * RxJava Single.
 */
package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.data.PetFeatureSettings;
import com.garlador.client.data.PetShareInfo;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PetApi {

    @POST("v2/pet/grooming/info")
    Single<ResponseData<GroomingEntity>> getGroomingInfo(@Body JsonObject data);

    @POST("v2/pet/grooming/edit")
    Single<ResponseData<JsonObject>> editGrooming(@Body JsonObject data);

    @POST("v2/pet/health/info")
    Single<ResponseData<HealthEntity>> getHealthInfo(@Body JsonObject data);

    @POST("v2/pet/health/edit")
    Single<ResponseData<JsonObject>> editHealth(@Body JsonObject data);

    /**
     * Brand and product lists arrive as plain Lists inside ResponseData, not in the ResponseDataV2
     * wrapper that other list calls use.
     */
    @POST("v2/pet/dict/brand/list")
    Single<ResponseData<List<LifeBrandEntity>>> getBrandList(@Body JsonObject data);

    @POST("v2/pet/dict/brand/product/list")
    Single<ResponseData<List<LifeProductEntity>>> getProductList(@Body JsonObject data);

    @POST("v2/pet/diet/info")
    Single<ResponseData<DietEntity>> getDietInfo(@Body JsonObject data);

    @POST("v2/pet/diet/edit")
    Single<ResponseData<JsonObject>> editDiet(@Body JsonObject data);

    @POST("v2/pet/behavior/info")
    Single<ResponseData<BehaviorEntity>> getBehaviorInfo(@Body JsonObject data);

    @POST("v2/pet/behavior/edit")
    Single<ResponseData<JsonObject>> editBehavior(@Body JsonObject data);

    /**
     * Privacy info decodes into PetFeatureSettings, a data class, whereas the other info calls
     * decode into db entities.
     */
    @POST("v2/pet/privacy/info")
    Single<ResponseData<PetFeatureSettings>> getPrivacyInfo(@Body JsonObject data);

    @POST("v2/pet/privacy/edit")
    Single<ResponseData<JsonObject>> editPrivacy(@Body JsonObject data);

    /**
     * Share data arrives as PetShareInfo and has no matching edit call.
     */
    @POST("v2/pet/share/url")
    Single<ResponseData<PetShareInfo>> getShareUrl(@Body JsonObject data);
}
