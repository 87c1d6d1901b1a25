/*
 * Backs the peer-to-peer chat screen. A Room paging source reads the current friend's messages
 * newest first, and each row is wrapped in a ChatMainItemModel. The constructor loads data for the
 * "id" from saved state. When a status-2 item binds, onItemBound runs that message through a save
 * step and a connection call. The view model also holds the sending flag, toast events and editing
 * state that P2PChatActivity observes, and it nudges the shared ConnectionManager on start and on
 * clear.
 */
package com.garlador.client.ui.im;

import app.dispatch.ResultConsumer;

import app.query.ResponseMapper;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import app.feedback2.EntitySaveFunction;

import app.db.query.BluetoothScanRepository;
import app.db.query.LongBindFunction;
import app.db.query.RawQueryPagingSource2;

import app.reactive.ConnectionManager;

import app.config2.ItemBinder;

import chat.ChatMainConsumer;
import chat.ChatMainItemDiffCallback;
import chat.ChatMessageAdapter;
import chat.ResponseConsumer;

import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.im.databinding.ItemFeedbackLeftBinding;
import com.garlador.client.ui.vip.LoadStateCallback;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@ExperimentalPagingApi
public class ChatMainViewModel extends Paging3AdvancedViewModel<Integer, P2PChatMessageEntity, ChatMainItemModel, ItemFeedbackLeftBinding> implements ItemBinder {
    /**
     * The initial false value means observers get "not sending" until the save step in onItemBound
     * changes it.
     */
    public final MutableLiveData<Boolean> sendingState = new MutableLiveData<>(false);
    public final SingleLiveEvent<Boolean> toastEvent = new SingleLiveEvent<>(false);
    public FriendEntity friend;
    public String keyword;
    public boolean editing;
    public ChatMessageAdapter adapter;

    public ChatMainViewModel(SavedStateHandle savedStateHandle) {
        String id = savedStateHandle.get("id");
        if (id != null) {
            // The id must be a decimal long, or Long.parseLong throws here. The fetch runs on the
            // IO scheduler and results arrive on the main thread.
            Disposable d = ConnectionManager.getInstance().fetchSingle(Long.parseLong(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChatMainConsumer(this, 2), new ResultConsumer(20));
            addDisposable(d);
        }
    }

    @Override
    public final void onActivityStart() {
        // Data is subscribed before the reconnect call, so the list is attached whatever the
        // connection state.
        subscribeData();
        ConnectionManager.getInstance().reconnectIfNeeded();
    }

    @Override
    public final PagingSource<Integer, P2PChatMessageEntity> createPagingSource() {
        ConnectionManager connectionManager = ConnectionManager.getInstance();
        // Until a friend is set, the query binds friendId 0.
        long friendId = friend != null ? friend.getMemberId() : 0;
        BluetoothScanRepository repository = AppDatabase.getInstance().bluetoothScanRepository();
        LongBindFunction binder = new LongBindFunction(friendId, 0);
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM P2PChatMessages WHERE friendId = ? ORDER BY time DESC", binder);
        // The table list tells the paging source which table changes should invalidate it and
        // reload pages.
        String[] tables = {"P2PChatMessages"};
        AppDatabase_Impl database = (AppDatabase_Impl) repository.database;
        return new RawQueryPagingSource2(repository, query, database, tables, 2);
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // No mediator is returned, so pages come only from the local table.
        return null;
    }

    @Override
    public final ChatMainItemModel createItemViewModel(P2PChatMessageEntity data) {
        return new ChatMainItemModel(data, this);
    }

    @Override
    public final SimplePaging3Adapter getPagingAdapter() {
        // The adapter is built once and reused, so the load-state listener is registered a single
        // time.
        if (adapter == null) {
            adapter = new ChatMessageAdapter(new ChatMainItemDiffCallback());
            adapter.addLoadStateListener(new LoadStateCallback(this, 3));
        }
        return adapter;
    }

    public final void setEditing(boolean visible) {
        // Repeated calls with the same value are ignored, so the binding update fires only on a
        // real change.
        if (visible == editing) {
            return;
        }
        this.editing = visible;
        notifyChange(114);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The base cleanup runs first, then the shared connection is refreshed after this screen's
        // subscriptions are disposed.
        ConnectionManager.getInstance().refreshConnection();
    }

    @Override
    public final void onItemBound(View view, Object data, Object item) {
        P2PChatMessageEntity message = (P2PChatMessageEntity) data;
        ConnectionManager connectionManager = ConnectionManager.getInstance();
        // The save step and the connection call both run on IO threads, and only the result moves
        // to the main thread. The error consumer gets the bound view. The subscription is added to
        // the view model's disposables, so it is disposed with them.
        Disposable d = Single.just(message).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new EntitySaveFunction(sendingState, 1))
                .flatMap(new ResponseMapper(connectionManager, 21)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatMainConsumer(this, 0), new ResponseConsumer(view, 4));
        addDisposable(d);
    }
}
