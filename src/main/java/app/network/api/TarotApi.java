package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.TarotArchiveDetail;
import com.garlador.client.db.entity.TarotCategoryEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.Single;

import java.util.List;

import org.json.JSONObject;

import rb.a_2;
import rb.o_2;

import tarot.TarotCard;

/**
 * Card and category lists are plain lists in ResponseData; saved records come in ResponseDataV2 of
 * TarotArchiveDetail. Delete, save and feedback return org.json JSONObject, distinct from the Gson
 * JsonObject sent as the body.
 */
public interface TarotApi {

    @o_2("v3/tarot/list")
    Single<ResponseData<List<TarotCard>>> getTarotList(@a_2 JsonObject data);

    @o_2("v3/tarot/record/list")
    Single<ResponseDataV2<TarotArchiveDetail>> getTarotRecords(@a_2 JsonObject data);

    @o_2("v3/tarot/category/list")
    Single<ResponseData<List<TarotCategoryEntity>>> getTarotCategories(@a_2 JsonObject data);

    @o_2("v3/tarot/record/delete")
    Single<ResponseData<JSONObject>> deleteTarotRecord(@a_2 JsonObject data);

    @o_2("v3/tarot/record/save")
    Single<ResponseData<JSONObject>> saveTarotRecord(@a_2 JsonObject data);

    @o_2("v3/tarot/record/feedback")
    Single<ResponseData<JSONObject>> submitTarotFeedback(@a_2 JsonObject data);
}
