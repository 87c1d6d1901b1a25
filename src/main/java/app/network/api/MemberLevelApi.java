package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import app.model.BadgeResponse;

import io.reactivex.Single;

import rb.a_2;
import rb.o_2;

/**
 * Both calls return the same BadgeResponse type though their paths sit under different version
 * prefixes.
 */
public interface MemberLevelApi {

    /**
     * 获取会员等级规则
     */
    @o_2("v4/member/level/rule")
    Single<ResponseData<BadgeResponse>> getLevelRule(@a_2 JsonObject data);

    /**
     * 获取会员徽章
     */
    @o_2("v3/post/member/badge")
    Single<ResponseData<BadgeResponse>> getMemberBadge(@a_2 JsonObject jo);
}
