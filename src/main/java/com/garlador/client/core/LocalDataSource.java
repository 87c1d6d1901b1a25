package com.garlador.client.core;

import app.query.ResponseMapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingState;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.config2.ItemBinder;

/**
 * Paging source over the items returned by loadItems. getRefreshKey is always null.
 */
public abstract class LocalDataSource<T, D> extends Paging3DataSource<T, D> {
    public abstract List<D> loadItems(ItemBinder itemClickListener);

    public List<D> items;
    public ItemBinder repository;
    /**
     * loading starts as false.
     */
    public final SingleLiveEvent loading = new SingleLiveEvent(Boolean.FALSE);

    public LocalDataSource(ItemBinder repository) {
        this.repository = repository;
    }

    public LocalDataSource() {}

    @NonNull
    @Override
    public final Single<LoadResult<T, D>> loadSingle(@NonNull LoadParams<T> params) {
        // Creation and mapping both run on the io scheduler. Errors become a result through
        // app.reactive.ResponseMapper(25) instead of failing the Single.
        return createSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new ResponseMapper(this, 26))
                .onErrorReturn(new app.reactive.ResponseMapper(25));
    }

    public Single createSingle() {
        // The loaded list is kept in items, where selections look their rows up.
        return Single.fromCallable(() -> {
            items = loadItems(repository);
            return items;
        });
    }

    @Nullable
    @Override
    public final T getRefreshKey(@NonNull PagingState pagingState) {
        // A null refresh key means a refresh begins without a key.
        return null;
    }
}
