/*
 * Builds one coupon-list page request for Paging 3 per load. PREPEND returns a success result at
 * once without any request. REFRESH asks for the first page at the initial load size, and APPEND
 * continues from cursor or from the last loaded record's id at the page size. The response passes
 * through ResponseHandler, which gets this mediator with the load type and state, and errors come
 * back as a mapped value.
 */
package com.garlador.client.ui.vip;

import androidx.annotation.NonNull;
import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import app.sync.ResponseHandler;
import com.garlador.client.db.entity.CouponEntity;

import app.network.api.VipApi;
import app.util.DeviceIdProvider;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import app.remote.ResponseMapper;
import app.session.UserSession;
import vip.CallbackDispatcher;

public final class CouponRemoteMediator extends Paging3RemoteMediator {
    /**
     * Paging key for APPEND; REFRESH ignores it, and while it is null APPEND falls back to the
     * last loaded record's id.
     */
    public String cursor;

    @NonNull
    @Override
    public final Single loadSingle(@NonNull LoadType loadType, @NonNull PagingState pagingState) {
        String moreData = null;
        if (loadType == LoadType.APPEND) {
            // Continue from the stored cursor, or else from the last loaded record.
            if (cursor == null) {
                CouponEntity lastItem = (CouponEntity) pagingState.lastItemOrNull();
                if (lastItem != null) {
                    moreData = String.valueOf(lastItem.getRecordId());
                }
            } else {
                moreData = cursor;
            }
        } else if (loadType == LoadType.PREPEND) {
            return UserSession.mediatorSuccess(true);
        }

        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        // Example: with pageSize 20 and initialLoadSize 60, REFRESH asks for 60 items and APPEND
        // for 20.
        int size = loadType == LoadType.REFRESH ? pagingState.getConfig().initialLoadSize : pagingState.getConfig().pageSize;
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        // moreData is left out on REFRESH, and on APPEND when there is no cursor and nothing is
        // loaded yet, so the request carries no position.
        if (moreData != null) {
            params.addProperty("moreData", moreData);
        }
        params.addProperty("size", size);
        // onErrorReturn turns a failure into a mapped value, so the returned Single does not end
        // in an error.
        return ((VipApi) dispatcher.data).getCouponList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new ResponseHandler(2, this, loadType, pagingState))
                .map(new com.garlador.client.data.ResponseMapper(13))
                .onErrorReturn(new ResponseMapper(13));
    }
}
