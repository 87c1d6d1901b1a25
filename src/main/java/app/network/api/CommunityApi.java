/*
 * Retrofit declarations for community posts: posting, listing, deleting, allocation and random pet
 * images. Each takes a Gson JsonObject body that the caller fills and wraps the reply in
 * ResponseData.
 */
package app.network.api;

import java.util.List;
import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import moments.MomentsResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommunityApi {

    // 发布分享
    @POST("v1/community/add")
    Single<ResponseData<JsonObject>> addCommunityPost(@Body JsonObject data);

    // 获取分享列表
    @POST("v2/community/list")
    Single<ResponseData<MomentsResponse>> getCommunityList(@Body JsonObject data);

    // 删除分享
    @POST("v1/community/del")
    Observable<ResponseData<JsonObject>> deleteCommunityPost(@Body JsonObject data);

    /**
     * Only deleteCommunityPost returns an Observable; this call and the others return a Single,
     * and its reply stays a raw JsonObject read by field name.
     */
    @POST("v1/community/alloc")
    Single<ResponseData<JsonObject>> allocateCommunity(@Body JsonObject data);

    /** Image addresses of random community pets (the VIP widget shows the first). */
    @POST("v2/community/pet/random")
    Single<ResponseData<List<String>>> randomPets(@Body JsonObject data);
}
