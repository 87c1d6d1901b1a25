/*
 * Fetches moments for a user from the server to feed a paging list. Refresh asks for the initial
 * load size with no key, and prepend reports completion at once without fetching. Append uses the
 * nextKey field when it is set, and otherwise the last loaded moment's community id. Responses go
 * through ResponseHandler type 4, and onErrorReturn with ResponseMapper 13 turns failures into an
 * emitted value instead of an error.
 */
package app.moments.ui;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.ui.moments.ImagesPreviewViewModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import app.remote.ResponseMapper;
import app.sync.ResponseHandler;
import app.session.UserSession;
import moments.ObjectAdapter;

public final class MomentRemoteMediator extends Paging3RemoteMediator
{
    public final Long userId;
    public final ImagesPreviewViewModel viewModel;
    public String nextKey;
    
    public MomentRemoteMediator(final ImagesPreviewViewModel viewModel, final Long userId) {
        this.nextKey = null;
        this.viewModel = viewModel;
        this.userId = userId;
    }
    
    @Override
    public final Single loadSingle(final LoadType loadType, final PagingState pagingState) {
        String nextKey = null;
        if (loadType == LoadType.APPEND) {
            if (this.nextKey == null) {
                // without a server cursor, continue from the last loaded moment
                final MomentEntity momentEntity = (MomentEntity)pagingState.lastItemOrNull();
                if (momentEntity != null) {
                    // With no loaded items the key stays null, so the append request goes out with
                    // the same null key a refresh uses.
                    nextKey = String.valueOf(momentEntity.getCommunityId());
                }
            }
            else {
                nextKey = this.nextKey;
            }
        }
        else if (loadType == LoadType.PREPEND) {
            return UserSession.mediatorSuccess(true);
        }
        return ObjectAdapter.getInstance().fetchPetsByIds(nextKey, (loadType == LoadType.REFRESH) ? pagingState.getConfig().initialLoadSize : pagingState.getConfig().pageSize, this.userId).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).map(new ResponseHandler(4, (Object)this, loadType, pagingState)).onErrorReturn(new ResponseMapper(13));
    }
}
