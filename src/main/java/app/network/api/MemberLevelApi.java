/*
 * Retrofit calls for member level rules and member badges; both post a caller-built Gson
 * JsonObject and decode their replies into the same BadgeResponse model inside ResponseData.
 */
package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import app.model.BadgeResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MemberLevelApi {

    /**
     * 获取会员等级规则
     */
    @POST("v4/member/level/rule")
    Single<ResponseData<BadgeResponse>> getLevelRule(@Body JsonObject data);

    /**
     * 获取会员徽章
     */
    @POST("v3/post/member/badge")
    Single<ResponseData<BadgeResponse>> getMemberBadge(@Body JsonObject jo);
}
