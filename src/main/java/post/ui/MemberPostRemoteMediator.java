/*
 * Paging RemoteMediator for one member's posts, loaded with a single listPostPets request per
 * refresh. Only the first initialize call on an instance launches an initial refresh; later calls
 * skip it. Append and prepend never reach the network, so the list holds only what a refresh
 * returns, after the response passes through TaggedResponseFunction(7) and PagingResultMapper on
 * the io scheduler.
 */
package post.ui;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import app.bean.SocialRepository;
import app.util.DeviceIdProvider;
import app.dispatch.PagingResultMapper;
import app.remote.ResponseMapper;
import app.session.UserSession;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class MemberPostRemoteMediator extends Paging3RemoteMediator {
    /**
     * Set by the first initializeSingle call so that only that call requests an initial refresh.
     */
    public boolean initialRefreshLaunched = false;
    public final long memberId;

    public MemberPostRemoteMediator(long memberId) {
        this.memberId = memberId;
    }

    @Override
    public final Single initializeSingle() {
        if (!this.initialRefreshLaunched) {
            this.initialRefreshLaunched = true;
            return Single.just(RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH);
        }
        return Single.just(RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH);
    }

    @Override
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {
        Single listPostPets;
        if (loadType == LoadType.APPEND || loadType == LoadType.PREPEND) {
            // The request below carries no page size or cursor, so loading past the refreshed
            // result is never attempted.
            return UserSession.successSingle(true);
        }
        SocialRepository socialRepository = SocialRepository.getInstance();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        jsonObject.addProperty("memberId", Long.valueOf(this.memberId));
        listPostPets = socialRepository.followApi.listPostPets(jsonObject);
        // Failures anywhere in the chain become a result from ResponseMapper(13) rather than an
        // error signal.
        return listPostPets.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new TaggedResponseFunction(7)).subscribeOn(Schedulers.io()).map(new PagingResultMapper(2, this, loadType)).onErrorReturn(new ResponseMapper(13));
    }
}
