/*
 * Starts and ends walks; reads, edits, deletes and lists walk records; and fetches rankings, rank
 * privacy, goals, weekly reports, statistics, share styles and walk messages. Every call posts a
 * JsonObject and returns a Single. Lists come either as ResponseDataV2 typed by the element, for
 * records and rank, or as a List inside ResponseData, for stats, share styles and messages.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.walk.data.WalkBanner;
import com.garlador.client.ui.walk.data.WalkEntry;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkMaxRecords;
import com.garlador.client.ui.walk.data.WalkMessage;
import com.garlador.client.ui.walk.data.WalkRank;
import com.garlador.client.ui.walk.data.WalkRankInfo;
import com.garlador.client.ui.walk.data.WalkRankSummary;
import com.garlador.client.ui.walk.data.WalkResult;
import com.garlador.client.ui.walk.data.WalkSuggestion;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WalkApi {

    /**
     * startWalk and endWalk both decode a WalkGroup, so one type carries both the opening and the
     * closing answer.
     */
    @POST("v3/walk/start")
    Single<ResponseData<WalkGroup>> startWalk(
            @Body JsonObject jsonObject
    );

    @POST("v3/walk/end")
    Single<ResponseData<WalkGroup>> endWalk(
            @Body JsonObject jsonObject
    );

    /**
     * Walk info decodes a WalkResult, while edit and delete return only a JsonObject.
     */
    @POST("v2/walk/info")
    Single<ResponseData<WalkResult>> getWalkInfo(
            @Body JsonObject jsonObject
    );

    @POST("v2/walk/edit")
    Single<ResponseData<JsonObject>> editWalk(
            @Body JsonObject jsonObject
    );

    @POST("v2/walk/delete")
    Single<ResponseData<JsonObject>> deleteWalk(
            @Body JsonObject jsonObject
    );

    @POST("v2/walk/list")
    Single<ResponseDataV2<WalkRecordEntity>> listWalks(
            @Body JsonObject jsonObject
    );

    /**
     * getRankInfo decodes a WalkRankSummary, while getWeekReport below decodes a WalkRankInfo, so
     * the similar names map to different types.
     */
    @POST("v2/walk/rank/info")
    Single<ResponseData<WalkRankSummary>> getRankInfo(
            @Body JsonObject jsonObject
    );

    @POST("v2/walk/rank")
    Single<ResponseDataV2<WalkRank>> listWalkRank(
            @Body JsonObject jsonObject
    );

    /**
     * Rank privacy is a set/get pair whose answer is an untyped JsonObject both ways, unlike the
     * goal getter, which decodes a WalkSuggestion.
     */
    @POST("v2/walk/rank/privacy/set")
    Single<ResponseData<JsonObject>> setRankPrivacy(
            @Body JsonObject jsonObject
    );

    @POST("v2/walk/rank/privacy/get")
    Single<ResponseData<JsonObject>> getRankPrivacy(
            @Body JsonObject jsonObject
    );

    @POST("v2/walk/goal/set")
    Single<ResponseData<JsonObject>> setWalkGoal(
            @Body JsonObject jsonObject
    );

    @POST("v2/walk/goal/get")
    Single<ResponseData<WalkSuggestion>> getWalkGoal(
            @Body JsonObject jsonObject
    );

    @POST("v3/walk/report/week")
    Single<ResponseData<WalkRankInfo>> getWeekReport(
            @Body JsonObject jsonObject
    );

    @POST("v3/walk/stat")
    Single<ResponseData<List<WalkEntry>>> listWalkStats(
            @Body JsonObject jsonObject
        );

    @POST("v3/walk/stat/summary")
    Single<ResponseData<WalkMaxRecords>> getWalkSummary(
            @Body JsonObject jsonObject
    );

    @POST("v3/walk/share/style")
    Single<ResponseData<List<WalkBanner>>> listShareStyles(
            @Body JsonObject jsonObject
    );

    @POST("v2/walk/message")
    Single<ResponseData<List<WalkMessage>>> listWalkMessages(
            @Body JsonObject jsonObject
    );

}
