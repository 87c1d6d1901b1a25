/*
 * Supplies the favorites list: a paged source over the Articles_Favorite table with the newest
 * favorite first, plus an adapter and remote mediator that are created lazily and cached. A row
 * click arrives through onItemBound, which records the article and posts the clicked view to
 * clickEvent for the activity's popup. subscribeData starts loading on each activity start.
 */
package com.garlador.client.ui.favorites;

import app.dispatch.LoadStateDispatcher;

import app.db.insert.DaoPagingSource;

import app.favorites.FavoritesAdapter;
import app.favorites.FavoritesRemoteMediator;

import app.articles.ArticleRepository;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.databinding.ItemMyFavoritesListBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.ArticleEntity;

import app.config2.ItemBinder;

import app.db.query.BlockDao;

public class MyFavoritesListViewModel extends
        BasicPaging3ViewModel<Integer, ArticleEntity, MyFavoritesListItemModel, ItemMyFavoritesListBinding>
        implements ItemBinder {

    public final MutableLiveData<View> clickEvent = new MutableLiveData<>();

    public int selectedPosition = 0;
    /**
     * Holds the article from the most recent onItemBound call; each click overwrites it.
     */
    public ArticleEntity selectedArticle;

    @Override
    public final void onActivityStart() {
        subscribeData();
    }

    @Override
    public final PagingSource<Integer, ArticleEntity> createPagingSource() {
        ArticleRepository.getInstance();
        AppDatabase appDatabase = AppDatabase.getInstance();
        BlockDao blockDao = appDatabase.getDaoCore();
        // Ordering by timeFavorite DESC puts the most recently favorited article at position 0.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Articles_Favorite order by timeFavorite DESC");
        String[] tables = {"Articles_Favorite"};
        AppDatabase_Impl database = blockDao.database;
        return new DaoPagingSource(blockDao, query, database, tables, 1);
    }

    public FavoritesAdapter pagingAdapter;

    @Override
    public final Paging3Adapter getPagingAdapter() {
        // Because the adapter is created lazily, each view model keeps one adapter, and the
        // load-state listener is attached to it only once.
        if (pagingAdapter == null) {
            pagingAdapter = new FavoritesAdapter(this);
            pagingAdapter.addLoadStateListener(new LoadStateDispatcher(this, 16));
        }
        return pagingAdapter;
    }

    public FavoritesRemoteMediator remoteMediator;

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // Created on first request and then reused, so repeated calls return the same mediator.
        if (remoteMediator == null) {
            remoteMediator = new FavoritesRemoteMediator(this);
        }

        return remoteMediator;
    }

    @Override
    public final void onItemBound(View view, Object data, Object extra) {
        // The article is stored before the event fires, so it is already set when the observer
        // reacts to the view.
        this.selectedArticle = (ArticleEntity) data;
        // LiveData.setValue delivers synchronously to active observers and must be called on the
        // main thread.
        clickEvent.setValue(view);
    }

}
