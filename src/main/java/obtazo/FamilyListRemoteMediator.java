/*
 * Remote mediator for the family list. Only REFRESH calls DialogHolder.loadFamilies, with results
 * observed on the IO scheduler and mapped there. Errors become values through onErrorReturn.
 * PREPEND and APPEND end pagination without a request. A one-shot flag lets one start-up reuse the
 * stored rows instead of refreshing.
 */
package obtazo;

import androidx.annotation.NonNull;
import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import app.family.sync.DialogHolder;
import app.remote.ResponseMapper;

import com.garlador.client.core.Paging3RemoteMediator;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import app.session.UserSession;

/**
 * 亲友关注列表的数据加载
 */
public final class FamilyListRemoteMediator extends Paging3RemoteMediator {

    /**
     * When this is true at initialization, that one initialization skips the refresh and the flag
     * is cleared.
     */
    public boolean skipInitialRefresh;

    @NonNull
    @Override
    public final Single<RemoteMediator.InitializeAction> initializeSingle() {
        if (skipInitialRefresh) {
            // The flag is reset before returning, so the next initialization refreshes again.
            skipInitialRefresh = false;
            return Single.just(RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH);
        }
        return Single.just(RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH);
    }

    @NonNull
    @Override
    public final Single loadSingle(
            @NonNull LoadType loadType,
            @NonNull PagingState pagingState) {
        if (loadType == LoadType.PREPEND || loadType == LoadType.APPEND) {
            return UserSession.endOfPagination(true);
        } else {
            return DialogHolder.getInstance().loadFamilies()
                    .observeOn(Schedulers.io())
                    .map(new ResponseMapper(14))
                    .onErrorReturn(new ResponseMapper(13));
        }
    }
}
