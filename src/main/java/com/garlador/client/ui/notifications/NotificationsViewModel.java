/*
 * Paging view model for the notification list: rows are read from the local Notifications table
 * newest first and shown through NotificationsAdapter, with NotificationsRemoteMediator as the
 * remote mediator. The adapter and mediator are built lazily on first request and reused
 * afterwards. The view model passes itself to the adapter as its NotificationsListener. Each
 * activity start calls subscribeData, which raises the inherited loading flag only the first time.
 */
package com.garlador.client.ui.notifications;

import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import app.db.query.RequestTask;

import app.notifications.NotificationsAdapter;
import app.notifications.NotificationsListener;
import app.notifications.NotificationsRemoteMediator;

import app.db.insert.DaoPagingSource;

import repository.NotificationRepository;

import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.databinding.ItemNotificationsListBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.ui.vip.LoadStateCallback;

public class NotificationsViewModel extends BasicPaging3ViewModel<Integer, NotificationEntity, NotificationsItemView, ItemNotificationsListBinding> implements NotificationsListener {

    public NotificationsAdapter adapter;

    public NotificationsRemoteMediator remoteMediator;

    public boolean isRefreshing = false;

    public boolean isLoadingMore = false;

    /**
     * True until subscribeData first runs; afterwards later subscriptions skip setting loading.
     */
    public boolean isFirstLoad = true;

    /**
     * Starts false and is the event NotificationsActivity observes; it is separate from the
     * inherited loading set in subscribeData.
     */
    public final SingleLiveEvent loadingEvent = new SingleLiveEvent<>(Boolean.FALSE);

    @Override
    public final void onActivityStart() {
        subscribeData();
    }

    @Override
    public final PagingSource<Integer, NotificationEntity> createPagingSource() {
        NotificationRepository.getInstance();
        RequestTask dao = AppDatabase.getInstance().mainDao();
        // Ordering by timeMessage descending puts the newest notification at the top of the list.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Notifications ORDER BY timeMessage DESC");
        String[] tables = {"Notifications"};
        // The cast requires dao.database to be the generated AppDatabase_Impl; any other type
        // fails here with ClassCastException.
        AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
        return new DaoPagingSource(dao, query, database, tables, 7);
    }

    @Override
    public final Paging3Adapter<NotificationsItemView, ItemNotificationsListBinding, NotificationEntity> getPagingAdapter() {
        // The load-state listener is added only when the adapter is created, so repeated calls do
        // not register it twice.
        if (adapter == null) {
            adapter = new NotificationsAdapter(this);
            adapter.addLoadStateListener(new LoadStateCallback(this, 10));
        }
        return adapter;
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        if (remoteMediator == null) {
            // A new mediator starts without a paging cursor and with refresh size 0; reusing one
            // instance keeps that state across calls.
            NotificationsRemoteMediator mediator = new NotificationsRemoteMediator();
            mediator.pagingCursor = null;
            mediator.refreshSize = 0;
            remoteMediator = mediator;
        }
        return remoteMediator;
    }

    @Override
    public final void subscribeData() {
        // isFirstLoad is cleared before super.subscribeData runs, so a second onActivityStart does
        // not set loading again.
        if (isFirstLoad) {
            loading.setValue(Boolean.TRUE);
            isLoadingMore = false;
        }
        isFirstLoad = false;
        super.subscribeData();
    }

}
