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

import rb.a_2;
import rb.o_2;

/**
 * Grooming, health, diet, behavior and privacy each pair an info call returning its typed entity
 * with an edit call returning raw Gson JsonObject; every call returns Single.
 */
public interface PetApi {

    @o_2("v2/pet/grooming/info")
    Single<ResponseData<GroomingEntity>> getGroomingInfo(@a_2 JsonObject data);

    @o_2("v2/pet/grooming/edit")
    Single<ResponseData<JsonObject>> editGrooming(@a_2 JsonObject data);

    @o_2("v2/pet/health/info")
    Single<ResponseData<HealthEntity>> getHealthInfo(@a_2 JsonObject data);

    @o_2("v2/pet/health/edit")
    Single<ResponseData<JsonObject>> editHealth(@a_2 JsonObject data);

    /**
     * Brand and product dictionaries come back as plain lists inside ResponseData, not
     * ResponseDataV2.
     */
    @o_2("v2/pet/dict/brand/list")
    Single<ResponseData<List<LifeBrandEntity>>> getBrandList(@a_2 JsonObject data);

    @o_2("v2/pet/dict/brand/product/list")
    Single<ResponseData<List<LifeProductEntity>>> getProductList(@a_2 JsonObject data);

    @o_2("v2/pet/diet/info")
    Single<ResponseData<DietEntity>> getDietInfo(@a_2 JsonObject data);

    @o_2("v2/pet/diet/edit")
    Single<ResponseData<JsonObject>> editDiet(@a_2 JsonObject data);

    @o_2("v2/pet/behavior/info")
    Single<ResponseData<BehaviorEntity>> getBehaviorInfo(@a_2 JsonObject data);

    @o_2("v2/pet/behavior/edit")
    Single<ResponseData<JsonObject>> editBehavior(@a_2 JsonObject data);

    @o_2("v2/pet/privacy/info")
    Single<ResponseData<PetFeatureSettings>> getPrivacyInfo(@a_2 JsonObject data);

    @o_2("v2/pet/privacy/edit")
    Single<ResponseData<JsonObject>> editPrivacy(@a_2 JsonObject data);

    /**
     * The share call returns a PetShareInfo rather than a bare string.
     */
    @o_2("v2/pet/share/url")
    Single<ResponseData<PetShareInfo>> getShareUrl(@a_2 JsonObject data);
}
