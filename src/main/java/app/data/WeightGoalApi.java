package app.data;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The pet weight-goal endpoint: the body carries petId and weightGoal (in the imperial unit the
 * goal screen converts to); the answer is the plain code/message envelope.
 */
public interface WeightGoalApi {

    @POST("v2/pet/weight/goal")
    Single<ResponseData<JsonObject>> updateWeightGoal(@Body JsonObject body);
}
