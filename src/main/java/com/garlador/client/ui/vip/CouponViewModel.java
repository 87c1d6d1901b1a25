/*
 * Pages the coupon list from the local Coupons table through a DaoPagingSource, with
 * CouponRemoteMediator as the remote side and InnerAdapter showing one CouponItemModel per
 * CouponDetails. Each activity start calls subscribeData, which shows the loading state only on
 * the first call. The mediator and the adapter are each built lazily once and then reused.
 */
package com.garlador.client.ui.vip;

import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import app.db.query.CouponDao;
import app.db.insert.DaoPagingSource;
import vip.CallbackDispatcher;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.databinding.ItemCouponsListBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.CouponDetails;

public class CouponViewModel extends Paging3AdvancedViewModel<Integer, CouponDetails,
        CouponItemModel, ItemCouponsListBinding> {

    public boolean pendingRefresh;
    public boolean pendingLoad = false;
    public boolean isFirstLoad = true;
    public final SingleLiveEvent<Boolean> emptyEvent = new SingleLiveEvent<>(Boolean.FALSE);
    public CouponRemoteMediator remoteMediator;
    public InnerAdapter adapter;

    @Override
    public final void onActivityStart() {
        subscribeData();
    }

    @Override
    public final PagingSource<Integer, CouponDetails> createPagingSource() {
        CallbackDispatcher.getInstance();
        CouponDao dao = AppDatabase.getInstance().couponDao();
        // Newest first: a higher recordId sorts earlier.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Coupons ORDER BY recordId desc");
        // Tables whose changes invalidate the paging source
        String[] tables = {"CodeCoupons", "GoodsCoupons", "Coupons"};
        AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
        return new DaoPagingSource(dao, query, database, tables, 2);
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        if (remoteMediator == null) {
            CouponRemoteMediator mediator = new CouponRemoteMediator();
            mediator.cursor = null;
            remoteMediator = mediator;
        }
        return remoteMediator;
    }

    @Override
    public final void subscribeData() {
        // Only the first call turns on loading and clears pendingLoad. Later calls, such as those
        // from later onActivityStart runs, go straight to the parent subscription.
        if (isFirstLoad) {
            loading.setValue(Boolean.TRUE);
            pendingLoad = false;
        }
        isFirstLoad = false;
        super.subscribeData();
    }

    @Override
    public final BasicViewModel createItemViewModel(CouponDetails item) {
        return new CouponItemModel((CouponDetails) item);
    }

    @Override
    public final SimplePaging3Adapter<CouponItemModel, ItemCouponsListBinding> getPagingAdapter() {
        if (adapter == null) {
            adapter = new InnerAdapter();
            // The load state listener is added together with the adapter, so repeated
            // getPagingAdapter calls do not stack listeners.
            adapter.addLoadStateListener((kotlin.jvm.functions.Function1) new LoadStateCallback(this, 0));
        }
        return adapter;
    }

    public static class InnerAdapter extends SimplePaging3Adapter<CouponItemModel, ItemCouponsListBinding> {

        public InnerAdapter() {
            super(new CouponDiffCallback());
        }

        @Override
        public final int getLayoutResId(int viewType) {
            // Every view type uses the same row layout.
            return R.layout.item_coupons_list;
        }
    }
}
