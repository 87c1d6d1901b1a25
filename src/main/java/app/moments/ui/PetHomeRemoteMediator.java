package app.moments.ui;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import app.lottery.SpinRunnable;
import app.remote.ResponseMapper;
import app.session.UserSession;

import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.moments.PetHomeViewModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import moments.MomentsResponse;
import moments.ObjectAdapter;

/**
 * Fetches the moments of the pet the pet home screen shows into the MomentDetail table its pager
 * reads. The pet can change while the screen is open, so its id is read on every load. nextKey
 * holds the server cursor between appends.
 */
public final class PetHomeRemoteMediator extends Paging3RemoteMediator {
    public final PetHomeViewModel viewModel;
    public String nextKey;

    public PetHomeRemoteMediator(final PetHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Single loadSingle(final LoadType loadType, final PagingState pagingState) {
        // A refresh always sends a null key.
        String nextKey = null;
        if (loadType == LoadType.APPEND) {
            if (this.nextKey == null) {
                // Without a server cursor, continue from the last loaded moment.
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
        final Long petId = viewModel.pet == null ? null : viewModel.pet.getPetId();
        int size = loadType == LoadType.REFRESH ? pagingState.getConfig().initialLoadSize : pagingState.getConfig().pageSize;
        return ObjectAdapter.getInstance().fetchPetsByIds(nextKey, size, petId)
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .map(response -> store((ResponseData) response, loadType, pagingState, petId))
                .onErrorReturn(new ResponseMapper(13));
    }

    /**
     * Saves one page (a refresh replaces the pet's stored moments) and reports whether the end
     * was reached, as for the other moment lists.
     */
    private Object store(ResponseData response, LoadType loadType, PagingState pagingState, Long petId) {
        if (200 != response.getCode()) {
            return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + response.getCode()));
        }
        List<MomentEntity> list = ((MomentsResponse) response.getData()).list;
        this.nextKey = ((MomentsResponse) response.getData()).moreData;
        AppDatabase.getInstance().runInTransaction(new SpinRunnable(loadType == LoadType.REFRESH, petId, list));
        return new RemoteMediator.MediatorResult.Success(list.size() < pagingState.getConfig().pageSize);
    }
}
