/*
 * Loads pages of posts from the network for a Paging 3 list, optionally filtered by a member id
 * and a pet id. Paging calls initializeSingle to choose whether to refresh on start, then calls
 * loadSingle for each load type. REFRESH sends no cursor, APPEND sends a cursor, and PREPEND
 * returns UserSession.success(true) without a request. Each request body carries the page size,
 * the filters and the device id. The call is subscribed on the io scheduler, and its response or
 * error is mapped into a MediatorResult.
 */
package com.garlador.client.ui.art.data;

import api.PostApi;

import app.util.DeviceIdProvider;

import app.dispatch.PagingResultMapper;

import app.query.ResourceHelper;

import app.remote.ResponseMapper;

import app.session.UserSession;

import androidx.paging.ExperimentalPagingApi;
import androidx.paging.LoadType;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.PostEntity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

@ExperimentalPagingApi
public class ArtDataRepository$PostsRemoteMediator
        extends Paging3RemoteMediator<Integer, PostEntity> {

    /**
     * Cursor for APPEND loads; when null, the number of items already loaded is sent instead. This
     * class only reads it and never assigns it after construction.
     */
    public String moreDataCursor = null;
    /**
     * Floor for the REFRESH request size, e.g. refreshSize 45 with initialLoadSize 30 requests 45,
     * while refreshSize 0 requests 30.
     */
    public int refreshSize = 0;

    // ===== 过滤条件 =====
    public final Long memberId;
    public final Long petId;

    /**
     * Picks LAUNCH_INITIAL_REFRESH when true and SKIP_INITIAL_REFRESH when false.
     */
    public final boolean launchInitialRefresh;

    public ArtDataRepository$PostsRemoteMediator(
            Long memberId,
            Long petId,
            boolean launchInitialRefresh
    ) {
        this.memberId = memberId;
        this.petId = petId;
        this.launchInitialRefresh = launchInitialRefresh;
    }

    @Override
    public final Single<InitializeAction> initializeSingle() {
        if (launchInitialRefresh) {
            return Single.just(InitializeAction.LAUNCH_INITIAL_REFRESH);
        } else {
            return Single.just(InitializeAction.SKIP_INITIAL_REFRESH);
        }
    }

    @Override
    public final Single<MediatorResult> loadSingle(LoadType loadType,
                                                   PagingState<Integer, PostEntity> pagingState) {

        String cursor;
        if (loadType == LoadType.APPEND) {
            cursor = moreDataCursor;
            if (cursor == null) {
                // Fallback cursor is the item count across all loaded pages, e.g. two pages of 20
                // give "40".
                int dataSize = 0;
                for (PagingSource.LoadResult.Page<Integer, PostEntity> page : pagingState.getPages()) {
                    dataSize = dataSize + page.getData().size();
                }
                cursor = String.valueOf(dataSize);
            }
        } else if (loadType == LoadType.PREPEND) {
            // Loading before the first page is not supported, so no request is made.
            return UserSession.success(true);
        } else {
            // A refresh starts over from the beginning, so no cursor is sent.
            cursor = null;
        }

        ResourceHelper resourceHelper = ResourceHelper.getInstance();

        // 刷新时使用 refreshSize 与 PageConfig 的 initialLoadSize 中的较大者，后续分页加载使用 PageConfig 的 pageSize
        int size = loadType == LoadType.REFRESH ? Math.max(refreshSize,
                pagingState.getConfig().initialLoadSize) : pagingState.getConfig().pageSize;

        JsonObject object = new JsonObject();
        // After the branches above, cursor is null only on REFRESH, so "moreData" is left out only
        // then.
        if (cursor != null) {
            object.addProperty("moreData", cursor);
        }
        object.addProperty("size", Integer.valueOf(size));
        // Null filters are left out of the body rather than sent as JSON null.
        if (memberId != null) {
            object.addProperty("memberId", memberId);
        }
        if (petId != null) {
            object.addProperty("petId", petId);
        }
        object.addProperty("uuid", DeviceIdProvider.getDeviceId());

        // resourceHelper.first is cast to PostApi. The mapper receives this mediator and the load
        // type, and errors are converted by ResponseMapper(13) instead of failing the Single.
        return ((PostApi) resourceHelper.first).listPostsV3(object)
                .subscribeOn(Schedulers.io())
                .map(new PagingResultMapper(3, this, loadType))
                .onErrorReturn(new ResponseMapper(13));
    }
}
