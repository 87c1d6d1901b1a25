package events;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import api.ActivityGiftApi;

import app.bridge.CallbackBridge;
import app.dispatch.PagingResultMapper;
import app.remote.ResponseMapper;
import app.session.UserSession;
import app.util.DeviceIdProvider;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.EventEntity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the events list (v3/event/activity/list) page by page into the Events table. Pages are
 * only appended: PREPEND never loads, and REFRESH sends no cursor and replaces the stored rows.
 */
public final class EventsRemoteMediator extends Paging3RemoteMediator {
    /**
     * Cursor from the last successful response. While it is null, APPEND continues from the last
     * loaded event's id.
     */
    public String nextKey;

    @Override
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {
        String moreData = null;
        if (loadType == LoadType.APPEND) {
            if (nextKey == null) {
                EventEntity lastItem = (EventEntity) pagingState.lastItemOrNull();
                if (lastItem != null) {
                    moreData = String.valueOf(lastItem.getActivityId());
                }
            } else {
                moreData = nextKey;
            }
        } else if (loadType == LoadType.PREPEND) {
            return UserSession.successSingle(true);
        }

        CallbackBridge bridge = CallbackBridge.getInstance();
        // REFRESH asks for initialLoadSize events and APPEND asks for pageSize.
        int size = loadType == LoadType.REFRESH ? pagingState.getConfig().initialLoadSize : pagingState.getConfig().pageSize;
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("size", Integer.valueOf(size));
        if (moreData != null) {
            params.addProperty("moreData", moreData);
        }
        // PagingResultMapper kind 10 stores the page and the next cursor; errors become a result
        // value, so the Single does not fail.
        return ((ActivityGiftApi) bridge.api).listActivities(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new PagingResultMapper(10, this, loadType))
                .onErrorReturn(new ResponseMapper(13));
    }
}
