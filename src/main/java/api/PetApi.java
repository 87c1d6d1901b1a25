/*
 * Adds, edits, deletes, reorders and lists pets, and fetches breeds, weight and condition
 * histories and the colour dictionary. Every call posts a JsonObject. The add, edit, delete, sort
 * and breed calls return an Observable and the others return a Single. The pet list and both
 * histories use ResponseDataV2 typed by their entity.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.data.BreedGroup;
import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.PetColorEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.WeightRecordEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PetApi {

    @POST("v1/pet/del")
    Observable<ResponseData<JsonObject>> deletePet(
            @Body JsonObject jsonObject
    );

    @POST("v1/pet/add")
    Observable<ResponseData<JsonObject>> addPet(
            @Body JsonObject jsonObject
    );

    @POST("v1/pet/edit")
    Observable<ResponseData<JsonObject>> editPet(
            @Body JsonObject jsonObject
    );

    @POST("v2/pet/sort")
    Observable<ResponseData<JsonObject>> sortPets(
            @Body JsonObject jsonObject
    );

    @POST("v2/pet/list")
    Single<ResponseDataV2<PetEntity>> listPets(
            @Body JsonObject jsonoObject
    );

    /**
     * The breed answer is one BreedGroup object, not a list.
     */
    @POST("v1/pet/breed")
    Observable<ResponseData<BreedGroup>> getBreeds(
            @Body JsonObject jsonObject
    );

    @POST("v2/pet/weight/history")
    Single<ResponseDataV2<WeightRecordEntity>> getWeightHistory(
            @Body JsonObject jsonObject
    );

    @POST("v2/pet/condition/submit")
    Single<ResponseData<JsonObject>> submitCondition(
            @Body JsonObject jsonObject
    );

    @POST("v2/pet/condition/history")
    Single<ResponseDataV2<BCSRecordEntity>> getConditionHistory(
            @Body JsonObject jsonObject
    );

    /**
     * Posts to the same v1/dict/list path as DictApi.listDicts but decodes the list into
     * PetColorEntity instead of FixedDictImp.
     */
    @POST("v1/dict/list")
    Single<ResponseData<List<PetColorEntity>>> listPetColors(
            @Body JsonObject jsonObject
    );

    // Pet weight goal: the body carries petId and weightGoal; the answer is the plain envelope.
    @POST("v2/pet/weight/goal")
    Single<ResponseData<JsonObject>> updateWeightGoal(
            @Body JsonObject jsonObject
    );
}
