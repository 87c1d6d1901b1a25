package app.callerix;

import com.google.gson.JsonObject;
import com.garlador.client.meitu.db.entity.AIStyleEntity;
import com.garlador.client.meitu.db.entity.EmojiCategoryEntity;
import com.garlador.client.meitu.db.entity.EmojiDataEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.List;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The AI photo style list. Like the other dictionary lists (report reasons, pet colours) it is
 * read from the dict endpoint, with the dictionary type in the body (51 for AI styles), and each
 * entry is decoded as an AIStyleEntity.
 */
public interface AiStyleApi {

    @POST("v1/dict/list")
    Single<ResponseData<List<AIStyleEntity>>> request(@Body JsonObject data);

    // The sticker categories (body holds the uuid), which the sticker panel shows as tabs.
    @POST("v3/emoji/category/list")
    Single<ResponseData<List<EmojiCategoryEntity>>> loadEmojiCategories(@Body JsonObject data);

    // One page of a category's emoji/sticker list: body holds categoryId, size, uuid and, after
    // the first page, the moreData cursor.
    @POST("v3/emoji/list")
    Single<ResponseDataV2<EmojiDataEntity>> loadEmojis(@Body JsonObject data);

    // The device's AI photo quota; the data is an object with an integer "remain".
    @POST("v3/ai/photo/user/info")
    Single<ResponseData<JsonObject>> fetchUserInfo(@Body JsonObject data);

    // The device's recent AI photo records (body holds the uuid).
    @POST("v3/ai/photo/record/list")
    Single<ResponseData<JsonObject>> fetchRecords(@Body JsonObject data);
    /** Remote config values for the keys listed in the body ("keys"), keyed by config key. */
    @POST("v1/remote/Config")
    Single<ResponseData<JsonObject>> fetchConfigs(@Body JsonObject data);
}
