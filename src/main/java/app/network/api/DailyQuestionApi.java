/*
 * Retrofit endpoints for fetching and submitting the daily question and for pet mood history; the
 * question arrives as a FeedItem, while mood history uses the ResponseDataV2 wrapper around
 * MoodEntity. Every call posts a caller-built Gson JsonObject and returns an RxJava Single.
 */
package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.MoodEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import app.pet.feed.FeedItem;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DailyQuestionApi {

    @POST("v3/data/daily/question")
    Single<ResponseData<FeedItem>> getDailyQuestion(@Body JsonObject data);

    @POST("v3/data/daily/question/submit")
    Single<ResponseData<JsonObject>> submitDailyQuestion(@Body JsonObject data);

    @POST("v2/pet/mood/history")
    Single<ResponseDataV2<MoodEntity>> getMoodHistory(@Body JsonObject data);
}
