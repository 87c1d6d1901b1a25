package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import moments.MomentsResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import rb.a_2;
import rb.o_2;

/**
 * Deletion returns Observable while posting, listing and allocation return Single; only the list
 * call is typed, as MomentsResponse.
 */
public interface CommunityApi {

    // 发布分享
    @o_2("v1/community/add")
    Single<ResponseData<JsonObject>> addCommunityPost(@a_2 JsonObject data);

    // 获取分享列表
    @o_2("v2/community/list")
    Single<ResponseData<MomentsResponse>> getCommunityList(@a_2 JsonObject data);

    // 删除分享
    @o_2("v1/community/del")
    Observable<ResponseData<JsonObject>> deleteCommunityPost(@a_2 JsonObject data);

    @o_2("v1/community/alloc")
    Single<ResponseData<JsonObject>> allocateCommunity(@a_2 JsonObject data);
}
