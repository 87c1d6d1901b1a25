/*
 * Loads pages of FriendEntity items through ConnectionManager.requestMessages, choosing the start
 * point and page size from the load type. PREPEND is answered at once without a request. A request
 * error becomes a returned value through ResponseMapper instead of failing the Single.
 */
package app.ui.chat;

import app.dispatch.PagingResultMapper;

import app.session.UserSession;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.FriendEntity;

import app.reactive.ConnectionManager;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import app.remote.ResponseMapper;

public final class FriendRemoteMediator extends Paging3RemoteMediator {
    public String cursor;
    public int pageIndex;

    @Override
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {
        int initialLoadSize;
        FriendEntity friendEntity;
        String str = null;
        // APPEND resumes from the stored cursor or, when that is null, from the last loaded item's
        // memberId as a string; REFRESH leaves the start null.
        if (loadType == LoadType.APPEND) {
            str = this.cursor;
            if (str == null && (friendEntity = (FriendEntity) pagingState.lastItemOrNull()) != null) {
                str = String.valueOf(friendEntity.getMemberId());
            }
        } else if (loadType == LoadType.PREPEND) {
            return UserSession.mediatorSuccess(true);
        }
        ConnectionManager instance = ConnectionManager.getInstance();
        // With a pageSize of 20 and an initialLoadSize of 60, a REFRESH asks for 60 items and each
        // APPEND asks for 20.
        if (loadType == LoadType.REFRESH) {
            initialLoadSize = pagingState.getConfig().initialLoadSize;
        } else {
            initialLoadSize = pagingState.getConfig().pageSize;
        }
        return instance.requestMessages(str, initialLoadSize, Boolean.FALSE).subscribeOn(Schedulers.io()).map(new PagingResultMapper(26, this, loadType)).onErrorReturn(new ResponseMapper(13));
    }
}
