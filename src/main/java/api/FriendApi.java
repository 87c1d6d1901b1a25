/*
 * Lists, fetches, adds and deletes friends and agrees to a join request, each posting a JsonObject
 * and returning a Single.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FriendApi {

    /**
     * The list uses ResponseDataV2 typed by FriendEntity and getFriend decodes one FriendEntity,
     * while the add, delete and agree calls return only a JsonObject.
     */
    @POST("v3/friend/list")
    Single<ResponseDataV2<FriendEntity>> listFriends(
            @Body JsonObject jsonObject
    );

    @POST("v3/friend/get")
    Single<ResponseData<FriendEntity>> getFriend(
            @Body JsonObject jsonObject
    );

    @POST("v3/friend/agree/join")
    Single<ResponseData<JsonObject>> agreeFriendJoin(
            @Body JsonObject jsonObject
    );

    @POST("v3/friend/add")
    Single<ResponseData<JsonObject>> addFriend(
            @Body JsonObject jsonObject
    );

    @POST("v3/friend/delete")
    Single<ResponseData<JsonObject>> deleteFriend(
            @Body JsonObject jsonObject
    );

}
