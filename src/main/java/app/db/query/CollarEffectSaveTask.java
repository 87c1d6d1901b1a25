package app.db.query;

import com.garlador.client.db.AppDatabase_Impl;

import android.content.Context;
import android.view.View;

import com.garlador.client.collar.ui.CollarMainViewModel;
import com.garlador.client.db.entity.CollarEffectEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import collar.AppComponent;
import collar.CollarEffectCallable;
import app.collar.listeners.ResultConsumer;
import providers.ValueProvider;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.time.Clock;
import provider.ProviderSource;
import app.util3.DateChangeListener;

/**
 * get and onConfirm read the three fields as different types, so one instance is set up for
 * only one of them.
 */
public final class CollarEffectSaveTask implements ProviderSource, DateChangeListener {
    // The database its actions run on; the database sets it and callers read it under this name.
    public AppDatabase_Impl database;

    public Object effectEntity;
    public Object viewRef;
    public Object viewModel;

    @Override
    public Object get() {
        // The transport runtime's creation-context factory: application context, wall clock and
        // monotonic clock, each from its provider.
        Context context = (Context) ((Provider) this.effectEntity).get();
        Clock wallClock = (Clock) ((ValueProvider) this.viewRef).get();
        Clock monotonicClock = (Clock) ((Provider) this.viewModel).get();
        return CreationContextFactory_Factory.newInstance(context, wallClock, monotonicClock);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        AppComponent appComponent = AppComponent.getInstance();
        CollarEffectEntity collarEffectEntity = (CollarEffectEntity) this.effectEntity;
        CollarEffectCallable callable = new CollarEffectCallable(collarEffectEntity, 1);
        appComponent.getClass();
        View view = (View) this.viewRef;
        // The callable runs on the io scheduler and its result reaches ResultConsumer on the main
        // thread. The view model keeps the Disposable.
        Disposable subscribe = Single.fromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(view, 1), new ResultConsumer(view, 2));
        ((CollarMainViewModel) this.viewModel).addDisposable(subscribe);
    }
}
