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

/**
 * Every endpoint takes a JsonObject body. Chat list and rank return ResponseDataV2 while the
 * others return ResponseData, so callers must unwrap the two shapes separately.
 */
public interface ObtaRioApi {

    @rb.o_2("v3/walk/game/event/report")
    Single<ResponseData<ObtaRioResultInfo[]>> reportEvent(@rb.a_2 JsonObject requestBody);

    @rb.o_2("v3/walk/game/info")
    Single<ResponseData<ObtaRioActivityInfo>> getGameInfo(@rb.a_2 JsonObject requestBody);

    @rb.o_2("v3/walk/game/join")
    Single<ResponseData<ObtaRioActivityInfo>> joinGame(@rb.a_2 JsonObject requestBody);

    @rb.o_2("v3/walk/game/prop/use")
    Single<ResponseData<ObtaRioRewardEntity>> usePropItem(@rb.a_2 JsonObject requestBody);

    @rb.o_2("v3/walk/game/chat/send")
    Single<ResponseData<ObtaRioChatMessage>> sendChatMessage(@rb.a_2 JsonObject requestBody);

    @rb.o_2("v3/walk/game/chat/list")
    Single<ResponseDataV2<ObtaRioChatMessage>> listChatMessages(@rb.a_2 JsonObject requestBody);

    @rb.o_2("v3/walk/game/rank")
    Single<ResponseDataV2<ObtaRioRank>> getRank(@rb.a_2 JsonObject requestBody);

    @rb.o_2("v3/walk/game/prop/my/list")
    Single<ResponseData<List<ObtaRioInventoryItemEntity>>> listMyProps(@rb.a_2 JsonObject requestBody);

    /**
     * The payload comes back as a raw JsonObject, so the caller reads its fields by hand.
     */
    @rb.o_2("v3/walk/game/prop/my/new")
    Single<ResponseData<JsonObject>> addMyProp(@rb.a_2 JsonObject requestBody);
}
