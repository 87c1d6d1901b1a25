package app.moments.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.MomentEntity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import app.remote.ResponseMapper;
import app.sync.ResponseHandler;
import app.session.UserSession;
import moments.ObjectAdapter;

/**
 * Fetches the moments of the user the list model currently shows; the user can change while the
 * list is open, so the id is read from the model's LiveData on every load. nextKey holds the
 * server cursor between appends.
 */
public final class MomentListRemoteMediator extends Paging3RemoteMediator
{
    /** What the moments list shows. */
    public static class ListModel {
        /** The user whose moments are listed; null lists the signed-in user's feed. */
        public final MutableLiveData<Long> userId = new MutableLiveData<>();
    }

    public final ListModel fragmentModel;
    public String nextKey;

    public MomentListRemoteMediator(final ListModel fragmentModel) {
        this.fragmentModel = fragmentModel;
    }

    @Override
    public final Single loadSingle(final LoadType loadType, final PagingState pagingState) {
        String nextKey = null;
        if (loadType == LoadType.APPEND) {
            if (this.nextKey == null) {
                final MomentEntity momentEntity = (MomentEntity) pagingState.lastItemOrNull();
                if (momentEntity != null) {
                    nextKey = String.valueOf(momentEntity.getCommunityId());
                }
            } else {
                nextKey = this.nextKey;
            }
        } else if (loadType == LoadType.PREPEND) {
            return UserSession.mediatorSuccess(true);
        }
        int size = loadType == LoadType.REFRESH ? pagingState.getConfig().initialLoadSize : pagingState.getConfig().pageSize;
        return ObjectAdapter.getInstance().fetchPetsByIds(nextKey, size, this.fragmentModel.userId.getValue())
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .map(new ResponseHandler(5, (Object) this, loadType, pagingState)).onErrorReturn(new ResponseMapper(13));
    }
}
