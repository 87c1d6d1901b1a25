/*
 * Paging view model that maps the paging flowable and delivers the results on the main thread.
 * refreshDisposable marks whether the stream has started: refresh subscribes the first time and
 * otherwise falls back to the base reload.
 */
package com.garlador.client.core;

import app.dispatch.ResultConsumer;

import app.query.ResponseMapper;

import androidx.databinding.ViewDataBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.databinding3.UiEventConsumer;

public abstract class Paging3AdvancedViewModel<K, V, IVM extends BasicViewModel, IVB extends ViewDataBinding>
        extends AbstractPaging3ViewModel<K, V, IVM, IVB> {

    public Disposable refreshDisposable;

    @Override
    public abstract SimplePaging3Adapter getPagingAdapter();

    public abstract BasicViewModel createItemViewModel(V item);

    /**
     * Starts the paging stream when none has started yet (ArtDetailViewModel refreshes as it is
     * made, with the post it opens on); a started one reloads.
     */
    @Override
    public void refresh() {
        if (refreshDisposable == null) {
            subscribeData();
        } else {
            super.refresh();
        }
    }

    @Override
    public void subscribeData() {
        // A live earlier subscription is disposed and dropped from the tracked disposables before
        // being replaced, so at most one stays active.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
            removeDisposable(refreshDisposable);
        }
        // Mapping runs on io, then results cross to the main thread for UiEventConsumer;
        // ResultConsumer receives the errors.
        refreshDisposable = getPagingFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new ResponseMapper(this, 27))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiEventConsumer(this, 12), new ResultConsumer(20));
        addDisposable(refreshDisposable);
    }
}
