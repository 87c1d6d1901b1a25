/*
 * Supplies the events list's paging pieces: an adapter and a remote mediator that are each created
 * once and then reused, a Room paging source over the local events table, and one
 * EventItemViewModel per row. The data subscription is started from onActivityStart.
 */
package com.garlador.client.activity;

import events.EventsAdapter;
import events.EventsDiffCallback;
import events.EventsRemoteMediator;

import app.bridge.CallbackBridge;
import app.db.insert.DaoPagingSource;
import app.db.query.DeepLinkHandler;

import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import com.garlador.client.activities.databinding.ItemEventsListBinding;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.EventEntity;

@ExperimentalPagingApi
public class EventsListViewModel extends Paging3AdvancedViewModel<Integer, EventEntity,
        EventItemViewModel, ItemEventsListBinding> {

    public EventsAdapter adapter;
    public EventsRemoteMediator remoteMediator;

    @Override
    public void onActivityStart() {
        subscribeData();
    }

    @Override
    public SimplePaging3Adapter getPagingAdapter() {
        if (adapter == null) {
            adapter = new EventsAdapter(new EventsDiffCallback());
        }

        return adapter;
    }

    @Override
    public Paging3RemoteMediator getRemoteMediator() {
        if (remoteMediator == null) {
            EventsRemoteMediator mediator = new EventsRemoteMediator();
            mediator.nextKey = null;
            remoteMediator = mediator;
        }
        return remoteMediator;
    }

    @Override
    public PagingSource<Integer, EventEntity> createPagingSource(){
        CallbackBridge.getInstance();
        DeepLinkHandler dao = AppDatabase.getInstance().eventDao();
        // Rows are ordered by status ascending, then by latest start time, then by highest
        // activity id, so rows that tie on status and start time still get a fixed order.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM events ORDER BY status ASC, timeStart DESC, activityId DESC");
        String[] tables = {"events"};
        AppDatabase_Impl database = dao.database;
        return new DaoPagingSource(dao, query, database, tables, 3);
    }

    @Override
    public BasicViewModel createItemViewModel(EventEntity item) {
        EventEntity entity = item;
        return new EventItemViewModel(entity);
    }


}
