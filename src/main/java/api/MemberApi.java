/*
 * Covers the member profile, feedback, VIP status, messages, password change and business card.
 * Each call posts a JsonObject body. editMember, sendFeedback, deleteMessage and readMessage
 * return an RxJava Observable and the rest return a Single, so callers have to subscribe with the
 * matching type. The message list uses ResponseDataV2 typed by NotificationEntity, while
 * getMessage decodes a single NotificationEntity from ResponseData.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.data.VipInfo;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MemberApi {

    @POST("v1/member/get")
    Single<ResponseData<UserEntity>> getMember(
            @Body JsonObject jsonObject
    );

    @POST("v1/member/edit")
    Observable<ResponseData<JsonObject>> editMember(
            @Body JsonObject jsonObject
    );

    @POST("v1/feedback/add")
    Observable<ResponseData<JsonObject>> sendFeedback(
            @Body JsonObject jsonObject
    );

    /**
     * Feedback arrives as a plain List inside ResponseData, unlike the message list's V2 envelope.
     */
    @POST("v1/feedback/list")
    Single<ResponseData<List<FeedbackEntity>>> listFeedback(
            @Body JsonObject jsonObject
    );

    @POST("v3/vip/stat/info")
    Single<ResponseData<VipInfo>> getVipStatus(
            @Body JsonObject jsonObject
    );

    @POST("v2/message/list")
    Single<ResponseDataV2<NotificationEntity>> listMessages(
            @Body JsonObject jsonObject
    );

    @POST("v1/message/get")
    Single<ResponseData<NotificationEntity>> getMessage(
            @Body JsonObject jsonObject
    );

    @POST("v1/message/del")
    Observable<ResponseData<JsonObject>> deleteMessage(
            @Body JsonObject jsonObject
    );

    @POST("v1/member/unread")
    Single<ResponseData<JsonObject>> markUnread(
            @Body JsonObject jsonObject
    );

    @POST("v1/member/pwd/modify")
    Single<ResponseData<JsonObject>> changePassword(
            @Body JsonObject jsonObject
    );

    /**
     * The card getter decodes a BusinessCard, but its edit counterpart returns only a JsonObject.
     */
    @POST("v3/member/card/get")
    Single<ResponseData<BusinessCard>> getMemberCard(
            @Body JsonObject jsonObject
    );

    @POST("v3/member/card/edit")
    Single<ResponseData<JsonObject>> editMemberCard(
            @Body JsonObject jsonObject
    );

    @POST("v1/message/read")
    Observable<ResponseData<JsonObject>> readMessage(
            @Body JsonObject jsonObject
    );
}
