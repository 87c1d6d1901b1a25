/*
 * Pages lost-pet records from one of two sources, chosen by the saved "mine" flag. One is the
 * local LostPets table queried through Room and paired with a remote mediator. The other is
 * LostRecordsDataSource, which has no mediator. The paging base class calls createPagingSource,
 * getPagingAdapter and getRemoteMediator, and the list refreshes each time the activity starts.
 */
package com.garlador.client.ui.lose;

import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import api2.UploadRepository;
import app.lost.LostPetAdapter;
import app.lost.LostPetDiffCallback;
import app.lost.LostPetRemoteMediator;
import app.lost.LostRecordsDataSource;
import app.db.insert.DaoPagingSource;
import app.db.query.ImageFileCreator;

import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.databinding.ItemLostPetRecordsListBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.ui.vip.LoadStateCallback;

@ExperimentalPagingApi
public class LostRecordsViewModel extends BasicPaging3ViewModel<Integer, LostPetEntity, LostPetViewModel, ItemLostPetRecordsListBinding> {
    public boolean mine;
    public boolean pendingRefresh = false;
    public String searchText;

    public LostPetAdapter adapter;
    public LostPetRemoteMediator remoteMediatorHolder;

    public LostRecordsViewModel(SavedStateHandle savedStateHandle) {
        // The flag arrives as text. Boolean.parseBoolean treats "true" in any letter case as true
        // and everything else as false; a missing entry leaves mine false.
        String temp = savedStateHandle.get("mine");
        if (temp != null) {
            mine = Boolean.parseBoolean(temp);
        }
        // The list is paged once "mine" has chosen its source; each start then refreshes it.
        subscribeData();
    }

    @Override
    public final void onActivityStart() {
        refresh();
    }

    @Override
    public final PagingSource createPagingSource() {
        // Own records come from Room, newest lost date first; the query and the LostPets table
        // name are handed to DaoPagingSource with the dao and database.
        if (mine) {
            UploadRepository.getInstance();
            ImageFileCreator dao = AppDatabase.getInstance().lostPetDao();
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM LostPets ORDER BY lostDate DESC");
            String[] tables = {"LostPets"};
            AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
            return new DaoPagingSource(dao, query, database, tables, 5);
        }
        // Other lists pass this view model to LostRecordsDataSource.
        return new LostRecordsDataSource(this);
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        // The adapter and its load-state listener are created once, so repeated calls add no
        // further listeners.
        if (adapter == null) {
            adapter = new LostPetAdapter(new LostPetDiffCallback());

            adapter.addLoadStateListener(new LoadStateCallback(this, 5));
        }

        return adapter;
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // Only the Room-backed list gets a mediator, which is built once and reused; the other
        // source gets null.
        if (mine) {
            if (remoteMediatorHolder == null) {
                remoteMediatorHolder = new LostPetRemoteMediator();
            }
            return remoteMediatorHolder;
        }

        return null;
    }
}
