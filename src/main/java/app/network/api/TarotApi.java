/*
 * Retrofit declarations for tarot: card and category lists come back as plain Lists in
 * ResponseData, saved records in the ResponseDataV2 wrapper around TarotArchiveDetail, and saving,
 * deleting and feedback as org.json JSONObject replies. Every method posts a Gson JsonObject body
 * and returns an RxJava Single.
 */
package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.TarotArchiveDetail;
import com.garlador.client.db.entity.TarotCategoryEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.Single;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

import tarot.TarotCard;

public interface TarotApi {

    @POST("v3/tarot/list")
    Single<ResponseData<List<TarotCard>>> getTarotList(@Body JsonObject data);

    @POST("v3/tarot/record/list")
    Single<ResponseDataV2<TarotArchiveDetail>> getTarotRecords(@Body JsonObject data);

    @POST("v3/tarot/category/list")
    Single<ResponseData<List<TarotCategoryEntity>>> getTarotCategories(@Body JsonObject data);

    /**
     * The reply type is an org.json JSONObject while the request is a Gson JsonObject; the two
     * libraries' types are not interchangeable.
     */
    @POST("v3/tarot/record/delete")
    Single<ResponseData<JSONObject>> deleteTarotRecord(@Body JsonObject data);

    @POST("v3/tarot/record/save")
    Single<ResponseData<JSONObject>> saveTarotRecord(@Body JsonObject data);

    @POST("v3/tarot/record/feedback")
    Single<ResponseData<JSONObject>> submitTarotFeedback(@Body JsonObject data);
}
