/*
 * Backs a tarot category picker: it lazily builds the list adapter, and at construction it loads
 * categories by chaining a local source and a server request into one stream. The server request
 * sends the device UUID as a JSON "uuid" property and is mapped by ResponseMapper(1) on an IO
 * thread. Results reach ActionConsumer on the main thread, and errors go to ResultConsumer(13).
 * When the binder reports a bound item, that item is published through selectedCategory.
 */
package com.garlador.client.ui.tarot.popup;

import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;

import post.ui.DataTaskHandler;

import app.remote.ResponseMapper;
import app.remote.EditTextWatcher;

import app.categories.BindEnableAdapterImpl;
import app.categories.TarotCategoryItemBinder;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.network.api.TarotApi;

import com.google.gson.JsonObject;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemTarotCategoryBinding;
import com.garlador.client.db.entity.TarotCategoryEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.DeviceIdProvider;

import app.config2.ItemBinder;

public class TarotCategoriesViewModel extends AdapterViewModel<TarotCategoryItemView, ItemTarotCategoryBinding> implements ItemBinder {

    /**
     * Starts as null and holds the entity most recently passed to onItemBound.
     */
    public final MutableLiveData<TarotCategoryEntity> selectedCategory = new MutableLiveData<>(null);
    public BindEnableAdapterImpl adapter;

    @Override
    public final BindEnableAdapter getAdapter() {
        // Created on the first call and reused by every later call, so the view model keeps one
        // adapter instance.
        if (adapter == null) {
            adapter = new BindEnableAdapterImpl(new TarotCategoryItemBinder());
        }
        return adapter;
    }

    public TarotCategoriesViewModel() {
        EditTextWatcher client = EditTextWatcher.getInstance();
        // Cached categories first, then the ones loaded from the server
        Observable observable = Observable.create(new DataTaskHandler(8));
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        // Observable.concat subscribes to the server request only after the local observable
        // completes, so a local source that never completes means no request is made. An error
        // from either source ends the whole stream and goes to the error consumer.
        addDisposable(Observable.concat(observable, ((TarotApi) client.service).getTarotCategories(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ResponseMapper(1)).toObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(this, 21), new ResultConsumer(13)));
    }

    @Override
    public final void onItemBound(View view, Object item, Object extJo) {
        TarotCategoryEntity theme = (TarotCategoryEntity) item;
        // setValue must run on the main thread because it is a LiveData setter.
        selectedCategory.setValue(theme);
    }
}
