package api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommunityApi {

    /**
     * Returns only strings, not entity objects.
     */
    @POST("v3/community/random/list")
    Single<ResponseData<List<String>>> listRandomCommunity(
            @Body JsonObject jsonObject
    );

    /**
     * Random pet images for the home screen widget (the same call as app.network.api.CommunityApi's).
     */
    @POST("v2/community/pet/random")
    Single<ResponseData<List<String>>> randomPets(@Body JsonObject data);
}
