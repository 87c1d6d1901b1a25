/*
 * Fetches the user's gift records for one activity, page by page. Each load builds a JSON request
 * with the device uuid, activity id, page size and an optional moreData cursor. It calls
 * listMyGifts on the io scheduler and maps the response with ResponseMapper. Errors are turned
 * into a value from the other ResponseMapper instead of failing the Single.
 */
package app.lottery;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.SpinGiftEntity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import api.ActivityGiftApi;
import app.activity.CallbackHub;
import app.session.UserSession;
import app.util.DeviceIdProvider;
import app.query.ResponseMapper;

public final class SpinGiftRemoteMediator extends Paging3RemoteMediator {
    public final Long activityId;
    // Paging cursor for the next page; when unset the last loaded record id is used.
    public String cachedMoreData;

    public SpinGiftRemoteMediator(Long l) {
        this.activityId = l;
    }

    @Override // com.garlador.client.core.Paging3RemoteMediator
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {
        LoadType appendType = LoadType.APPEND;
        String str = null;
        // Append continues from cachedMoreData if set, otherwise from the last loaded record's id.
        // With no cached cursor and no loaded items, no cursor is sent.
        if (loadType == appendType) {
            String cached = this.cachedMoreData;
            if (cached == null) {
                SpinGiftEntity spinGiftEntity = (SpinGiftEntity) pagingState.lastItemOrNull();
                if (spinGiftEntity != null) {
                    str = String.valueOf(spinGiftEntity.getRecordId());
                }
            } else {
                str = cached;
            }
        } else if (loadType == LoadType.PREPEND) {
            return UserSession.emptySingle(true);
        }
        CallbackHub callbackHub = CallbackHub.getInstance();
        // Refresh asks for initialLoadSize and append asks for pageSize. For example, pageSize 20
        // and initialLoadSize 60 send size 60 on refresh and 20 on each append.
        int size = loadType == LoadType.REFRESH ? pagingState.getConfig().initialLoadSize : pagingState.getConfig().pageSize;
        callbackHub.getClass();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        jsonObject.addProperty("activityId", this.activityId);
        jsonObject.addProperty("size", Integer.valueOf(size));
        // Refresh never sets str, so its request carries no moreData cursor.
        if (str != null) {
            jsonObject.addProperty("moreData", str);
        }
        return ((ActivityGiftApi) callbackHub.target).listMyGifts(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new ResponseMapper(this, loadType)).onErrorReturn(new app.remote.ResponseMapper(13));
    }
}
