/*
 * Paging view model without remote mediation: the paging source is whatever createDataSource
 * returns, getRemoteMediator is always null, and the RecyclerView adapter is the paging adapter.
 */
package com.garlador.client.core;

import androidx.databinding.ViewDataBinding;
import androidx.paging.PagingSource;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Paging3ViewModel<K, IVM extends BasicViewModel, IVB extends ViewDataBinding>
        extends BasicPaging3ViewModel<K, IVM, IVM, IVB> {

    public abstract Paging3DataSource createDataSource();

    @Override
    public PagingSource createPagingSource() {
        return createDataSource();
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        return null;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return getPagingAdapter();
    }

}
