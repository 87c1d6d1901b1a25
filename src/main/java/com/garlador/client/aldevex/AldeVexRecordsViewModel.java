/*
 * Pages pet-sitting orders from the local AldeVexOrders table and runs an action on the item the
 * user picks. recordType selects the query in createPagingSource, and it also selects the server
 * call in onItemBound. With recordType 1, rows with timeEnd = 0 are listed newest start first, and
 * a pick ends the sitting. Any other value lists rows with timeEnd != 0, newest end first, and a
 * pick deletes the sitting. The remote mediator and the adapter are built on first request with
 * the recordType of that moment, so it must already hold its final value by then.
 */
package com.garlador.client.aldevex;

import app.query.SaveResponseFunction;

import app.util.DeviceIdProvider;

import app.walk.callbacks.ActionConsumer;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.AldeVexOrderEntity;
import com.garlador.client.ui.vip.LoadStateCallback;

import app.reactive.ResponseMapper;

import chat.ResponseConsumer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.databinding3.AldeVexAdapter;
import app.databinding3.AldeVexRemoteMediator;

import binding2.MultiListener;

import api.aldevex.AldeVexApi;

import app.db.query.DbPagingSource;
import app.db.query.AiChatHistoryTask;

import app.config2.ItemBinder;

/**
 * Paged list of pet-sitting orders read from the local AldeVexOrders table and refreshed
 * through a remote mediator. Also runs the action for each item.
 */
@ExperimentalPagingApi
public class AldeVexRecordsViewModel extends Paging3AdvancedViewModel<Integer, AldeVexOrderEntity, AldeVexItemView, ViewDataBinding> implements
        ItemBinder {

    /**
     * Built once in getPagingAdapter with the recordType current at that call.
     */
    public AldeVexAdapter adapter;

    // 1: ongoing sittings, 2: finished sittings
    public int recordType;

    /**
     * Built once in getRemoteMediator; a later change to recordType does not reach the cached
     * instance.
     */
    public AldeVexRemoteMediator remoteMediator;

    /**
     * Written through setRefreshing so that bound views are notified only on a real change.
     */
    public boolean refreshing;

    /**
     * While true, picking an ongoing sitting shows an "in processing" toast and sends nothing.
     */
    public boolean processing;

    public AldeVexRecordsViewModel(SavedStateHandle handle) {
        // Starts on the finished list. AldeVexViewModel sets this to 1 in its constructor.
        recordType = 2;
        refreshing = false;
        processing = false;
    }


    @Override
    public final void onActivityStart() {
        subscribeData();
    }

    @Override
    public final PagingSource createPagingSource() {
        // Ongoing sittings have timeEnd of 0, so they are ordered by start time instead.
        if (recordType == 1) {
            MultiListener.getInstance();
            AiChatHistoryTask dao = AppDatabase.getInstance().aldeVexOrderDao();
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM AldeVexOrders WHERE timeEnd = 0 order by timeStart DESC");
            String[] tables = {"AldeVexOrders"};
            AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
            return new DbPagingSource(dao, query, database, tables, 0);
        }

        MultiListener.getInstance();
        AiChatHistoryTask dao = AppDatabase.getInstance().aldeVexOrderDao();
        // Any recordType other than 1 ends up here, including the 0 left by the no-argument
        // constructor.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM AldeVexOrders WHERE timeEnd != 0 order by timeEnd DESC");
        String[] tables = {"AldeVexOrders"};
        AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
        return new DbPagingSource(dao, query, database, tables, 1);
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // Lazy creation means the recordType captured here is whatever the constructor left in
        // place.
        if (remoteMediator == null) {
            remoteMediator = new AldeVexRemoteMediator(recordType);
        }

        return remoteMediator;
    }

    @Override
    public final BasicViewModel createItemViewModel(AldeVexOrderEntity item) {
        final AldeVexOrderEntity order = (AldeVexOrderEntity) item;
        return new AldeVexItemView(order, this);
    }


    @Override
    public final SimplePaging3Adapter getPagingAdapter() {
        // The load-state listener is attached only when the adapter is created, so it is
        // registered once and never stacked.
        if (adapter == null) {
            adapter = new AldeVexAdapter(recordType);

            // add Adapter states observer
            adapter.addLoadStateListener(new LoadStateCallback(this, 6));

        }

        return adapter;
    }


    public void setRefreshing(boolean refreshing) {
        // Calling setRefreshing(true) twice raises notifyChange only the first time; the second
        // call returns here.
        if (refreshing == this.refreshing) {
            return;
        }
        this.refreshing = refreshing;
        notifyChange(131);
    }



    @Override
    public final void onItemBound(View view, Object data, Object extra) {

        final AldeVexOrderEntity item = (AldeVexOrderEntity) data;

        Single single;
        if (recordType == 1) {
            // This check only guards ending a sitting; delete requests for finished items are sent
            // regardless of the flag.
            if (processing) {
                androidx.datastore.preferences.core.AppHelpers.showToast(view, R.string.msg_in_processing, 1);
                return;
            }
            MultiListener listener = MultiListener.getInstance();
            Long sittingId = item.getSittingId();
            // The request body carries the device uuid and the picked sitting's id.
            JsonObject params = new JsonObject();
            params.addProperty("uuid", DeviceIdProvider.getUuid());
            params.addProperty("sittingId", sittingId);
            single = ((AldeVexApi) listener.target).endSitting(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new ResponseMapper(17));
        } else {
            // Finished sittings are deleted by id; the id also goes to SaveResponseFunction along
            // with the response.
            MultiListener listener = MultiListener.getInstance();
            final long sittingId = item.getSittingId();
            JsonObject params = new JsonObject();
            params.addProperty("uuid", DeviceIdProvider.getUuid());
            params.addProperty("sittingId", Long.valueOf(sittingId));
            single = ((AldeVexApi) listener.target).deleteSitting(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new SaveResponseFunction(sittingId, 7));
        }

        // Both branches join here, so the result is handled on the main thread whichever call was
        // made, and the subscription is handed to addDisposable.
        addDisposable(single.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(1), new ResponseConsumer(view, 13)));
    }

    /**
     * Leaves recordType at 0, which createPagingSource treats as the finished list;
     * AldeVexViewModel calls this and then sets 1.
     */
    public AldeVexRecordsViewModel() {
    }
}
