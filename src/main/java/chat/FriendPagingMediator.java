/*
 * Loads pages of friend entries from the network for a Paging 3 remote mediator. Refresh starts
 * with no key. Append continues from the stored nextKey, or else from the last loaded friend's
 * member id. Prepend returns straight away without a request. The response is mapped to a paging
 * result, and errors become a result value instead of failing the Single.
 */
package chat;

import app.dispatch.PagingResultMapper;

import app.remote.ResponseMapper;

import app.reactive.ConnectionManager;

import app.session.UserSession;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.FriendEntity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class FriendPagingMediator extends Paging3RemoteMediator {

    public int pageIndex;
    public String nextKey;

    @Override
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {
        // A null key asks for the first page. This is the case on refresh, and on append when
        // neither nextKey nor a loaded item exists.
        String lastKey = null;
        if (loadType == LoadType.APPEND) {
            if (nextKey != null) {
                lastKey = nextKey;
            } else {
                FriendEntity last = (FriendEntity) pagingState.lastItemOrNull();
                if (last != null) {
                    lastKey = String.valueOf(last.getMemberId());
                }

            }
        } else if(loadType == LoadType.PREPEND) {
            // Returned without a network request, so nothing is ever loaded before the first page.
            return UserSession.paginationResult(true);
        }
        int pageSize;
        if (loadType == LoadType.REFRESH) {
            // A refresh uses the config's initialLoadSize, and append uses pageSize. With pageSize
            // 20 and an initial size of 60, a refresh asks for 60 entries and each append for 20.
            pageSize = pagingState.getConfig().initialLoadSize;
        } else {
            pageSize = pagingState.getConfig().pageSize;
        }
        // The mediator and load type are passed to the mapper together, so the mapped result is
        // tied to this load.
        return ConnectionManager.getInstance().requestMessages(lastKey, pageSize, true)
                .subscribeOn(Schedulers.io())
                .map(new PagingResultMapper(24, FriendPagingMediator.this, loadType))
                .onErrorReturn(new ResponseMapper(13));
    }
}
