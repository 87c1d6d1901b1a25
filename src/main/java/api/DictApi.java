/*
 * Posts a JsonObject to fetch the dictionary list or the remote configuration, each answered by a
 * Single; the configuration stays an untyped JsonObject.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DictApi {

    /**
     * PetApi.listPetColors posts to this same path but decodes PetColorEntity instead of
     * FixedDictImp.
     */
    @POST("v1/dict/list")
    Single<ResponseData<List<FixedDictImp>>> listDicts(
            @Body JsonObject jsonObject
    );

    @POST("v1/remote/Config")
    Single<ResponseData<JsonObject>> getRemoteConfig(
            @Body JsonObject jsonObject
    );

}
