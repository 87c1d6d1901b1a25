/*
 * Declares the HTTP calls for gift draws and use, invite and share codes, joining and listing
 * activities, shipping addresses and referrer submission. Every method posts a caller-built Gson
 * JsonObject as the body and returns an RxJava Single, which yields one decoded envelope or an
 * error. Results come in ResponseData, except the activity list and my-gift list, which use
 * ResponseDataV2 with the element type as its parameter rather than a List.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.db.entity.SpinGiftEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import app.activity.ActivityDetail;
import app.activity.InviteQuota;
import app.activity.MemberMessage;
import app.bridge.WalkEventInfo;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ActivityGiftApi {

    @POST("v3/gift/data")
    Single<ResponseData<ActivityDetail>> getGiftData(
            @Body JsonObject jsonObject
    );

    @POST("v3/gift/message")
    Single<ResponseData<List<MemberMessage>>> getGiftList(
            @Body JsonObject jsonObject
    );

    @POST("v2/share/add/invite/code")
    Single<ResponseData<FamilyTree>> createInviteCode(
            @Body JsonObject jsonObject
    );

    /**
     * The share code arrives as a raw JsonObject, so its fields have to be read by name.
     */
    @POST("v2/share/code")
    Single<ResponseData<JsonObject>> getShareCode(
            @Body JsonObject jsonObject
    );

    @POST("v2/share/info")
    Single<ResponseData<FamilyTree>> getShareInfo(
            @Body JsonObject jsonObject
    );

    @POST("v3/event/activity/join")
    Single<ResponseData<JsonObject>> joinActivity(
            @Body JsonObject jsonObject
    );

    @POST("v2/shop/address/edit")
    Single<ResponseData<JsonObject>> editAddress(
            @Body JsonObject jsonObject
    );

    /**
     * The result type is the ShippingAddress type nested in FamilyTree, not a standalone entity.
     */
    @POST("v2/shop/address/get/def")
    Single<ResponseData<FamilyTree.ShippingAddress>> getDefaultAddress(
            @Body JsonObject jsonObject
    );

    @POST("v3/gift/times")
    Single<ResponseData<InviteQuota>> getGiftTimes(
            @Body JsonObject jsonObject
    );

    /**
     * drawGift and getGift decode into the same GiftInfo type, so a change to GiftInfo affects
     * both endpoints.
     */
    @POST("v3/gift/draw")
    Single<ResponseData<GiftInfo>> drawGift(
            @Body JsonObject jsonObject
    );

    @POST("v3/gift/get")
    Single<ResponseData<GiftInfo>> getGift(
            @Body JsonObject jsonObject
    );

    @POST("v3/gift/use")
    Single<ResponseData<JsonObject>> useGift(
            @Body JsonObject jsonObject
    );

    @POST("v3/event/activity/list")
    Single<ResponseDataV2<EventEntity>> listActivities(
            @Body JsonObject jsonObject
    );

    @POST("v3/event/activity/get")
    Single<ResponseData<WalkEventInfo>> getActivity(
            @Body JsonObject jsonObject
    );

    @POST("v3/gift/my/list")
    Single<ResponseDataV2<SpinGiftEntity>> listMyGifts(
            @Body JsonObject jsonObject
    );

    @POST("v3/event/referrer/submit")
    Single<ResponseData<JsonObject>> submitReferrer(@Body JsonObject jsonObject);
}
