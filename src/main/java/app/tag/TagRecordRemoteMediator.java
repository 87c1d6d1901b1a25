/*
 * Pages a device's tag scan history from the server with a cursor. Refresh asks for the first page
 * without a cursor, append sends the moreData cursor, and prepend returns
 * UserSession.mediatorResult(true) with no request. Each page is sized from the paging config and
 * its response is mapped by PagingResultMapper, which receives this mediator and the load type.
 */
package app.tag;

import app.dispatch.PagingResultMapper;
import app.remote.ResponseMapper;
import app.session.UserSession;
import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import data.access.DeviceRepository;
import com.garlador.client.db.entity.TagRecordEntity;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class TagRecordRemoteMediator extends Paging3RemoteMediator {

    public final long deviceId;
    /**
     * Cursor sent on the next append; while it is null, the historyId of the last loaded item is
     * sent instead.
     */
    public String moreDataKey;

    public TagRecordRemoteMediator(long deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public Single loadSingle(LoadType loadType, PagingState state) {
        String moreData = null;
        if (loadType == LoadType.APPEND) {
            moreData = moreDataKey;
            if (moreData == null) {
                TagRecordEntity lastItem = (TagRecordEntity) state.lastItemOrNull();
                // With no stored key and no loaded items, the append is sent without moreData.
                if (lastItem != null) {
                    moreData = String.valueOf(lastItem.getHistoryId());
                }
            }
        } else if (loadType == LoadType.PREPEND) {
            return UserSession.mediatorResult(true);
        }

        DeviceRepository repository = DeviceRepository.getInstance();
        int pageSize;
        // Refresh requests initialLoadSize and other loads pageSize; for example, with pageSize 20
        // and initialLoadSize 60, refresh asks for 60 and each append for 20.
        if (loadType == LoadType.REFRESH) {
            pageSize = state.getConfig().initialLoadSize;
        } else {
            pageSize = state.getConfig().pageSize;
        }
        JsonObject params = new JsonObject();
        if (moreData != null) {
            params.addProperty("moreData", moreData);
        }
        params.addProperty("size", pageSize);
        params.addProperty("deviceId", deviceId);
        return repository.api.getScanHistory(params)
                .subscribeOn(Schedulers.io())
                .map(new PagingResultMapper(8, this, loadType))
                .onErrorReturn(new ResponseMapper(13));
    }
}
