/*
 * Declares the Retrofit endpoints for the walk game: game info, joining, event reports, using
 * props, chat, rankings and the player's prop inventory. Every method POSTs a caller-built JSON
 * object to a relative path under v3/walk/game. Each returns an RxJava Single, so no request is
 * sent until it is subscribed. The chat list and rank calls decode into ResponseDataV2, while
 * every other call decodes into ResponseData.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.obtaRio.data.ObtaRioRank;

import app.obtario.model.ObtaRioActivityInfo;
import app.obtario.model.ObtaRioChatMessage;
import app.obtario.model.ObtaRioResultInfo;
import app.obtario.model.ObtaRioRewardEntity;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ObtaRioApi {

    /**
     * The server answer carries an array of result entries rather than a single object.
     */
    @POST("v3/walk/game/event/report")
    Single<ResponseData<ObtaRioResultInfo[]>> reportEvent(@Body JsonObject requestBody);

    @POST("v3/walk/game/info")
    Single<ResponseData<ObtaRioActivityInfo>> getGameInfo(@Body JsonObject requestBody);

    @POST("v3/walk/game/join")
    Single<ResponseData<ObtaRioActivityInfo>> joinGame(@Body JsonObject requestBody);

    @POST("v3/walk/game/prop/use")
    Single<ResponseData<ObtaRioRewardEntity>> usePropItem(@Body JsonObject requestBody);

    @POST("v3/walk/game/chat/send")
    Single<ResponseData<ObtaRioChatMessage>> sendChatMessage(@Body JsonObject requestBody);

    @POST("v3/walk/game/chat/list")
    Single<ResponseDataV2<ObtaRioChatMessage>> listChatMessages(@Body JsonObject requestBody);

    @POST("v3/walk/game/rank")
    Single<ResponseDataV2<ObtaRioRank>> getRank(@Body JsonObject requestBody);

    /**
     * Returns the player's own props as inventory entities from the client database layer.
     */
    @POST("v3/walk/game/prop/my/list")
    Single<ResponseData<List<ObtaRioInventoryItemEntity>>> listMyProps(@Body JsonObject requestBody);

    /**
     * The response body stays a raw JsonObject, so callers must read its fields by name.
     */
    @POST("v3/walk/game/prop/my/new")
    Single<ResponseData<JsonObject>> addMyProp(@Body JsonObject requestBody);
}
