/*
 * Paging source that yields no pages: load returns null instead of a LoadResult, and getRefreshKey
 * returns null, so a refresh starts again from the initial key.
 */
package com.garlador.client.core;

import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public class EmptyPagingSource<K, V> extends PagingSource<K, V> {
    @Override
    public final Object load(LoadParams<K> loadParams, Continuation<? super LoadResult<K, V>> continuation) {
        return null;
    }

    @Nullable
    @Override
    public final K getRefreshKey(@NotNull PagingState<K, V> pagingState) {
        return null;
    }
}
