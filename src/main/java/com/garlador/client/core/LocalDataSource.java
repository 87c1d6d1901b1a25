package com.garlador.client.core;

import query.ResponseMapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingState;

import com.google.android.material.navigation.a_2;

import mapping.ErrorResultMapper;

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
        // ErrorResultMapper instead of failing the Single.
        return createSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new ResponseMapper(this, 26))
                .onErrorReturn(new ErrorResultMapper(25));
    }

    public Single createSingle() {
        return Single.create(new a_2(this, 10));
    }

    @Nullable
    @Override
    public final T getRefreshKey(@NonNull PagingState pagingState) {
        // A null refresh key means a refresh begins without a key.
        return null;
    }
}
