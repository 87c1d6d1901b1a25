/*
 * Loads pages of the order history from the server for Paging 3. loadSingle turns the load type
 * into a request. A refresh asks for the first page with the initial load size, an append
 * continues after the cursor or the last loaded order id, and a prepend returns at once without a
 * request. The request carries the device uuid, the optional continuation key and the page size,
 * and runs on the io scheduler. Its response is mapped by ResponseResultMapper together with this
 * mediator and the load type.
 */
package order;

import app.session.UserSession;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import app.network.api.VipOrderApi;

import appcore.CompositeCallback;

import app.moments.ui.ResponseResultMapper;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.db.entity.OrderEntity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import app.util.DeviceIdProvider;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 * order list paging
 */
public final class OrderRecordsRemoteMediator extends Paging3RemoteMediator {

    public String cursor;

    @Override
    public Single loadSingle(@NotNull LoadType loadType, @NotNull PagingState pagingState) {
        String moreData = null;
        switch (loadType) {
            case REFRESH:
                break;
            case PREPEND:
                // nothing is loaded before the first page
                return UserSession.success(true);
            case APPEND:
                // A non-null cursor takes priority; otherwise the last loaded order's id is the
                // key. With no items loaded, no moreData is sent, so the request differs from a
                // refresh only in its size.
                if (cursor == null) {
                    OrderEntity lastItem = (OrderDetail) pagingState.lastItemOrNull();
                    if (lastItem != null) {
                        moreData = String.valueOf(lastItem.getOrderId());
                    }
                } else {
                    moreData = cursor;
                }
                break;
        }

        int size = loadType == LoadType.REFRESH ? pagingState.getConfig().initialLoadSize : pagingState.getConfig().pageSize;
        CompositeCallback compositeCallback = CompositeCallback.getInstance();

        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        if (moreData != null) {
            params.addProperty("moreData", moreData);
        }
        params.addProperty("size", size);

        return ((VipOrderApi) compositeCallback.target).getVipOrderList(params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(new ResponseResultMapper(3, this, loadType));

    }
}
