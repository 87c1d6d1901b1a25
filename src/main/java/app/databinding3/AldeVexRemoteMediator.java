/*
 * Builds one network request per paging load for sitting orders of one type and maps the reply
 * into a paging result. A refresh starts from the beginning with the initial load size. An append
 * continues from pageCursor, or else from the last loaded item's sitting id. A prepend returns
 * UserSession.successSingle(true) at once without a request. The call runs on the IO scheduler,
 * and an error is replaced by the value ResponseMapper gives rather than being passed on.
 */
package app.databinding3;

import app.util.DeviceIdProvider;
import app.dispatch.PagingResultMapper;
import app.remote.ResponseMapper;
import app.session.UserSession;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import binding2.MultiListener;

import api.aldevex.AldeVexApi;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.AldeVexOrderEntity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class AldeVexRemoteMediator extends Paging3RemoteMediator {
    public final int orderType;
    /**
     * Cursor for the next append; while it is null, the sitting id of the last loaded item is sent
     * instead. It is only read here, and PagingResultMapper is handed this mediator.
     */
    public String pageCursor = null;

    public AldeVexRemoteMediator(int i) {
        this.orderType = i;
    }

    @Override // com.garlador.client.core.Paging3RemoteMediator
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {
        String valueOf = null;
        LoadType loadType2 = LoadType.APPEND;
        // Example: an append with pageCursor null and a last item whose sitting id is 42 sends
        // moreData "42"; with no items loaded, no cursor is sent at all.
        if (loadType == loadType2) {
            String str = this.pageCursor;
            if (str == null) {
                AldeVexOrderEntity aldeVexOrderEntity = (AldeVexOrderEntity) pagingState.lastItemOrNull();
                if (aldeVexOrderEntity != null) {
                    valueOf = String.valueOf(aldeVexOrderEntity.getSittingId());
                }
            } else {
                valueOf = str;
            }
        } else if (loadType == LoadType.PREPEND) {
            return UserSession.successSingle(true);
        }
        MultiListener repository = MultiListener.getInstance();
        // A refresh asks for initialLoadSize rows, while an append asks for pageSize rows.
        int size = loadType == LoadType.REFRESH ? pagingState.getConfig().initialLoadSize : pagingState.getConfig().pageSize;
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        // The cursor is only sent once a page has been loaded
        if (valueOf != null) {
            params.addProperty("moreData", valueOf);
        }
        params.addProperty("size", Integer.valueOf(size));
        params.addProperty("type", Integer.valueOf(this.orderType));
        return ((AldeVexApi) repository.target).fetchOrders(params).subscribeOn(Schedulers.io()).map(new PagingResultMapper(29, this, loadType)).onErrorReturn(new ResponseMapper(13));
    }
}
