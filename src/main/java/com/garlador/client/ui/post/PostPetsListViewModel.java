/*
 * Pages the cached pets of one member from the PetCache table, with the member id taken from saved
 * state. The constructor parses that id before calling subscribeData, so the paging source and
 * mediator see the parsed value. The adapter and mediator are made on first request and then
 * reused.
 */
package com.garlador.client.ui.post;

import post.ui.PetCacheDiffCallback;
import post.ui.PostPetsAdapter;
import post.ui.MemberPostRemoteMediator;

import app.bean.SocialRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PetCacheEntity;
import com.garlador.client.post.databinding.ItemPostPetsListBinding;

import app.dispatch.LoadStateDispatcher;

import app.db.query.LongBindFunction;
import app.db.query.PostRelationLoader;
import app.db.query.ResultPagingSource;

@ExperimentalPagingApi
public class PostPetsListViewModel extends BasicPaging3ViewModel<Integer, PetCacheEntity, PostPetsListItemModel, ItemPostPetsListBinding> {

    public PostPetsAdapter adapter;
    public MemberPostRemoteMediator remoteMediator;

    /**
     * Stays 0 when saved state has no "memberId", and the query then matches rows with memberId 0.
     */
    public long memberId;
    public boolean loaded = false;

    public PostPetsListViewModel(SavedStateHandle stateHandle) {

        // Stored as a string; Long.parseLong throws NumberFormatException if it is not a valid
        // number.
        String memberIdStr = stateHandle.get("memberId");
        if(memberIdStr != null) {
            memberId = Long.parseLong(memberIdStr);
        }


        // Comes after the id is parsed because createPagingSource and getRemoteMediator read
        // memberId.
        subscribeData();

    }

    @Override
    public final PagingSource createPagingSource() {
        SocialRepository.getInstance();
        PostRelationLoader loader = (PostRelationLoader) AppDatabase.getInstance().postRelationDao();
        // Read on every call, so each new paging source uses the current memberId.
        long memberId = this.memberId;
        LongBindFunction binder = new LongBindFunction(memberId, 15);
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM PetCache WHERE memberId = ?", binder);
        String[] tables = {"PetCache"};
        AppDatabase_Impl database = loader.database;
        return new ResultPagingSource(loader, query, database, tables, 16);
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {

        if(null == adapter) {
            adapter = new PostPetsAdapter(new PetCacheDiffCallback());
            // The listener, LoadStateDispatcher kind 4, is attached only when the adapter is first
            // built.
            adapter.addLoadStateListener(new LoadStateDispatcher(this, 4));
        }
        return adapter;
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        if(null == remoteMediator) {
            // memberId is passed by value, so the mediator keeps the id it had on first call even
            // if the field changes later.
            remoteMediator = new MemberPostRemoteMediator(memberId);
        }
        return remoteMediator;
    }


}
