/*
 * Supplies the paged order history to OrderRecordsActivity. The paging source reads orders from
 * the local database newest first, a remote mediator fills it, and the adapter reports its load
 * states through a LoadStateCallback. The adapter and the mediator are each made once and reused.
 * subscribeData runs at every activity start but raises the inherited loading flag only on the
 * first call.
 */
package com.garlador.client.ui.orders;

import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.databinding.ItemOrderRecordsListBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.ui.vip.LoadStateCallback;

import order.OrderDetailDiffCallback;
import order.OrderRecordsAdapter;
import order.OrderRecordsRemoteMediator;

import appcore.CompositeCallback;

import app.db.query.RelationLoader;

import app.db.insert.DaoPagingSource;

@ExperimentalPagingApi
public class OrderRecordsViewModel
        extends BasicPaging3ViewModel<Integer, OrderDetail, OrderRecordsItemModel, ItemOrderRecordsListBinding> {
    public final SingleLiveEvent<Boolean> loadingState6 = new SingleLiveEvent<>(Boolean.FALSE);
    public OrderRecordsAdapter pagingAdapter;
    public OrderRecordsRemoteMediator remoteMediator;
    public boolean refreshing = false;
    public boolean initialLoad = true;
    public boolean loadFinished = false;

    @Override
    public final void onActivityStart() {
        subscribeData();
    }

    @Override
    public final PagingSource createPagingSource() {
        CompositeCallback.getInstance();
        RelationLoader loader = AppDatabase.getInstance().getRelationLoader();
        // Orders come sorted by orderId descending, so the highest id shows first; the query and
        // the two table names are passed to DaoPagingSource.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Orders ORDER BY orderId DESC");
        String[] tables = {"GoodsInOrders", "Orders"};
        AppDatabase_Impl database = (AppDatabase_Impl) loader.database;
        return new DaoPagingSource(loader, query, database, tables, 8);
    }

    @Override
    public final com.garlador.client.core.Paging3Adapter getPagingAdapter() {
        // Made only once, so the load-state listener is registered a single time however often
        // this is called.
        if (pagingAdapter == null) {
            pagingAdapter = new OrderRecordsAdapter(new OrderDetailDiffCallback());
            pagingAdapter.addLoadStateListener(new LoadStateCallback(this, 11));
        }
        return pagingAdapter;
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // Created once with a null cursor and reused on every later call.
        if (remoteMediator == null) {
            OrderRecordsRemoteMediator mediator = new OrderRecordsRemoteMediator();
            mediator.cursor = null;
            remoteMediator = mediator;
        }
        return remoteMediator;
    }

    @Override
    public final void subscribeData() {
        // Only the first call shows the loading state and clears loadFinished; initialLoad is then
        // false for every later start.
        if (initialLoad) {
            loadingState.setValue(true);
            loadFinished = false;
        }
        initialLoad = false;
        super.subscribeData();
    }
}
