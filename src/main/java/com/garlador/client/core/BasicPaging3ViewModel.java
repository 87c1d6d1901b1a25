package com.garlador.client.core;

import androidx.databinding.ViewDataBinding;

import app.databinding3.UiEventConsumer;
import app.dispatch.ResultConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Paged list view model whose adapter turns each loaded V into its row model itself.
 */
public abstract class BasicPaging3ViewModel<K, V, IVM extends BasicViewModel, IVB extends ViewDataBinding>
        extends AbstractPaging3ViewModel<K, V, IVM, IVB> {

    @Override
    public void subscribeData() {
        // Pages are built on io and handed to the adapter on the main thread; errors go to
        // ResultConsumer.
        addDisposable(getPagingFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiEventConsumer(this, 11), new ResultConsumer(20)));
    }
}
