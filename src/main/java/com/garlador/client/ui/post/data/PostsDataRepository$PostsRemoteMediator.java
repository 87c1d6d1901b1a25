/*
 * Feeds a Paging 3 list of PostEntity rows from the network through RxJava Singles.
 * initializeSingle decides whether paging opens with a refresh, and loadSingle turns each load
 * type into at most one request. With a post id set, a refresh issues a single likePost request
 * for that id. Otherwise a refresh or an append builds a JSON body for followApi.listPostsV4. Both
 * paths run on the io scheduler and pass responses and errors through mappers that return a result
 * instead of failing. The endReached, moreData and refreshSize fields carry paging state between
 * loads, and PagingResultMapper receives this mediator and the load type with each list response.
 */
package com.garlador.client.ui.post.data;

import app.dispatch.PagingResultMapper;

import post.ui.TaggedResponseFunction;

import app.bean.SocialRepository;

import app.remote.ResponseMapper;

import app.util.DeviceIdProvider;

import app.session.UserSession;

import androidx.paging.ExperimentalPagingApi;
import androidx.paging.LoadType;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.PostEntity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;

@ExperimentalPagingApi
public class PostsDataRepository$PostsRemoteMediator extends Paging3RemoteMediator<Integer, PostEntity> {
    public final Long activityId;
    
    /**
     * Paging cursor sent as moreData on APPEND. It starts null, and while it is null an append
     * sends the count of loaded items instead.
     */
    public String moreData;
    
    /**
     * Once true, every later load returns UserSession.emptySingle(true) without touching the
     * network.
     */
    public boolean endReached;
    
    /**
     * Final and set to true in the constructor, so initializeSingle always asks for an initial
     * refresh.
     */
    public final boolean initialRefresh;
    
    public final Integer filter;
    
    /**
     * Lower bound for the refresh page size. At its starting value of 0, the config's
     * initialLoadSize decides alone.
     */
    public int refreshSize;
    
    /**
     * When non-null, the list request is never built, and only a refresh issues a request for this
     * id.
     */
    public final Long postId;
    
    public final Long petId;
    
    public final Integer sort;
    
    public final Long memberId;
    
    public PostsDataRepository$PostsRemoteMediator(final Long postId, final Long memberId, final Long petId, final Integer filter, final Long activityId, final Integer sort) {
        super();
        this.moreData = null;
        this.refreshSize = 0;
        this.endReached = false;
        this.postId = postId;
        this.memberId = memberId;
        this.petId = petId;
        this.initialRefresh = true;
        this.filter = filter;
        this.activityId = activityId;
        this.sort = sort;
    }
    
    @Override
    public final Single initializeSingle() {
        if (this.initialRefresh) {
            return Single.just(RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH);
        }
        return Single.just(RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH);
    }
    
    @Override
    public final Single loadSingle(final LoadType loadType, final PagingState pagingState) {
        // Checked before anything else, so a finished list also blocks refreshes and the post-id
        // path.
        if (this.endReached) {
            return UserSession.emptySingle(true);
        }
        if (this.postId != null) {
            // REFRESH is the only other LoadType, so only a refresh reaches the request below.
            if (loadType != LoadType.APPEND && loadType != LoadType.PREPEND) {
                // Observation also stays on io. onErrorReturn turns a failure into
                // ResponseMapper's value, so the Single completes normally.
                return SocialRepository.getInstance().likePost(this.postId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new TaggedResponseFunction(11)).onErrorReturn(new ResponseMapper(13));
            }
            return UserSession.emptySingle(true);
        }
        else {
            String moreData;
            // Only APPEND uses a cursor. REFRESH sends none, and PREPEND returns the empty result
            // at once.
            if (loadType == LoadType.APPEND) {
                moreData = this.moreData;
                if (moreData == null) {
                    // Without a cursor, the count of already loaded items is sent instead
                    final Iterator iterator = pagingState.getPages().iterator();
                    // Example: two loaded pages of 20 and 15 items give n = 35, which is sent as
                    // "35".
                    int n = 0;
                    while (iterator.hasNext()) {
                        n += ((PagingSource.LoadResult.Page) iterator.next()).getData().size();
                    }
                    moreData = String.valueOf(n);
                }
            }
            else if (loadType == LoadType.PREPEND) {
                return UserSession.emptySingle(true);
            }
            else {
                moreData = null;
            }
            final SocialRepository bean = SocialRepository.getInstance();
            int n2;
            // Example with initialLoadSize 30: refreshSize 0 gives a size of 30, and refreshSize
            // 45 gives 45. An append uses pageSize instead.
            if (loadType == LoadType.REFRESH) {
                n2 = Math.max(this.refreshSize, pagingState.getConfig().initialLoadSize);
            }
            else {
                n2 = pagingState.getConfig().pageSize;
            }
            final Long memberId = this.memberId;
            final Long petId = this.petId;
            final Long activityId = this.activityId;
            final Integer sort = this.sort;
            final JsonObject jsonObject = new JsonObject();
            // moreData is always null on REFRESH, so this key appears only on appends.
            if (moreData != null) {
                jsonObject.addProperty("moreData", moreData);
            }
            jsonObject.addProperty("size", n2);
            // Each filter id and the sort value are added only when non-null, so unset ones are
            // left out of the body rather than sent as null.
            if (memberId != null) {
                jsonObject.addProperty("memberId", memberId);
            }
            if (petId != null) {
                jsonObject.addProperty("petId", petId);
            }
            if (activityId != null) {
                jsonObject.addProperty("activityId", activityId);
            }
            if (sort != null) {
                jsonObject.addProperty("sort", sort);
            }
            // The device id goes out with every list request.
            jsonObject.addProperty("uuid", DeviceIdProvider.getDeviceId());
            // Uses the same threading and error mapping as the post-id path. PagingResultMapper(4,
            // this, loadType) produces what loadSingle emits and can reach this mediator's fields.
            return bean.followApi.listPostsV4(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new PagingResultMapper(4, this, loadType)).onErrorReturn(new ResponseMapper(13));
        }
    }
}
