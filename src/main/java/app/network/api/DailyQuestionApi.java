package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.MoodEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import app.pet.feed.FeedItem;

import io.reactivex.Single;

import rb.a_2;
import rb.o_2;

/**
 * The question fetch and submit sit under v3 data paths, while mood history is a v2 pet path
 * returning ResponseDataV2.
 */
public interface DailyQuestionApi {

    @o_2("v3/data/daily/question")
    Single<ResponseData<FeedItem>> getDailyQuestion(@a_2 JsonObject data);

    @o_2("v3/data/daily/question/submit")
    Single<ResponseData<JsonObject>> submitDailyQuestion(@a_2 JsonObject data);

    @o_2("v2/pet/mood/history")
    Single<ResponseDataV2<MoodEntity>> getMoodHistory(@a_2 JsonObject data);
}
