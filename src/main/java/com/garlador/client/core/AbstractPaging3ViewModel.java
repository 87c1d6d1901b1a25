package com.garlador.client.core;


import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;
import androidx.paging.rxjava2.PagingRx;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.ref.WeakReference;

import app.config2.LifecycleAwareModel;
import app.dispatch.FactoryDispatcher;
import io.reactivex.Flowable;

/**
 * View model of a paged list: pages of V keyed by K come from createPagingSource (and from the
 * remote mediator when there is one) and are shown through the paging adapter as item view
 * models IVM bound to IVB rows.
 */
public abstract class AbstractPaging3ViewModel<K, V, IVM extends BasicViewModel, IVB extends ViewDataBinding>
        extends BasicViewModel implements LifecycleAwareModel {

    public static final int PAGE_SIZE = 20;

    /**
     * Held weakly so the view model, which outlives its screen, does not keep it alive.
     */
    public WeakReference<LifecycleOwner> lifecycleOwnerRef;

    public PagingConfig pagingConfig;

    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Rows shown after the last refresh, and whether that left the list empty; the load-state
     * listeners keep them and notify the layouts (empty is BR id 131).
     */
    public int itemCount = 0;
    public boolean empty = false;

    public abstract Paging3Adapter getPagingAdapter();

    public abstract PagingSource createPagingSource();

    /**
     * The mediator that fills the local source from the server. Lists without one read their
     * pages from the paging source alone, which Pager takes as a null mediator.
     */
    public Paging3RemoteMediator getRemoteMediator() {
        return null;
    }

    /**
     * Subscribes the paging stream and hands each PagingData to the adapter.
     */
    public abstract void subscribeData();

    /**
     * The adapter the screen's list shows.
     */
    public RecyclerView.Adapter getAdapter() {
        return getPagingAdapter();
    }

    /**
     * The adapter a search or combined list shows; by default the same as getAdapter.
     */
    public RecyclerView.Adapter getSearchAdapter() {
        return getAdapter();
    }

    public PagingConfig getPagingConfig() {
        if (pagingConfig == null) {
            pagingConfig = new PagingConfig(PAGE_SIZE);
        }
        return pagingConfig;
    }

    /**
     * Pages cached in the view model's scope, so a resubscription after a configuration change
     * does not load them again. Each new paging source comes from createPagingSource.
     */
    public Flowable<PagingData> getPagingFlowable() {
        Pager pager = new Pager(getPagingConfig(), null, getRemoteMediator(), new FactoryDispatcher(this, -1));
        return PagingRx.cachedIn(PagingRx.getFlowable(pager), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Reloads the list from a fresh paging source.
     */
    public void refresh() {
        getPagingAdapter().refresh();
    }

    public void setLoading(boolean loading) {
        // Skips an unchanged value so observers are not woken again.
        if (Boolean.valueOf(loading).equals(loadingState.getValue())) {
            return;
        }
        loadingState.setValue(loading);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwnerRef = new WeakReference<>(owner);
        // ChoosePetViewModel has no paging adapter (it lists through its inner adapter).
        if (getPagingAdapter() != null) getPagingAdapter().attachLifecycleOwner(owner);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwnerRef == null ? null : lifecycleOwnerRef.get();
    }

    /**
     * Sets the adapter on a list that already has its layout manager.
     */
    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Gives the list a vertical linear layout (unless it has a layout manager) and the adapter.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        bindAdapter(recyclerView, adapter);
    }

    /**
     * Gives the list a two-column staggered grid (unless it has a layout manager) and the
     * adapter.
     */
    public static void setupStaggeredRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        if (recyclerView.getLayoutManager() == null) {
            StaggeredGridLayoutManager layoutManager =
                    new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // Keeps items in their columns when pages are appended.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            recyclerView.setLayoutManager(layoutManager);
        }
        bindAdapter(recyclerView, adapter);
    }
}
