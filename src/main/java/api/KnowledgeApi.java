/*
 * Fetches the knowledge banner article and edits and lists favorite articles, each posting a
 * JsonObject and returning a Single.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface KnowledgeApi {

    @POST("v3/knowledge/banner")
    Single<ResponseData<ArticleEntity>> getBanner(
            @Body JsonObject jsonObject
    );

    /**
     * Editing a favorite answers with the same ResponseDataV2 of ArticleEntity as the favorite
     * list, not a bare JsonObject.
     */
    @POST("v3/knowledge/favorite/edit")
    Single<ResponseDataV2<ArticleEntity>> editFavorite(
            @Body JsonObject jsonObject
    );

    @POST("v3/knowledge/favorite/list")
    Single<ResponseDataV2<ArticleEntity>> listFavorites(
            @Body JsonObject jsonObject
    );

}
