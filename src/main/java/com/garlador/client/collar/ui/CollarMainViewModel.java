/*
 * Drives the collar main screen: it pages saved lighting effects from the local
 * CollarEffectCollections table, newest first, wraps each row in a LightingEffectsItemModel and
 * tracks which one is selected. The device MAC comes from saved state, either inside a JSON
 * "params" LightDetail or as a plain "mac" entry, and is used to query the device record at
 * construction. Binding an item deselects the tracked model, selects the new one and pushes its
 * entity through searchSubject, which debounces and drops repeats before CollarEffectConsumer
 * handles it. The filter, scanning, effects and battery setters notify bindings only when a value
 * actually changes.
 */
package com.garlador.client.collar.ui;

import app.dispatch.ErrorHandler;

import data.access.ConfigLoadTask;
import data.access.DeviceRepository;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import app.util3.JsonUtils2;

import com.garlador.client.collar.databinding.ItemCollarLightingEffectsBinding;
import com.garlador.client.collar.services.BleForegroundService;
import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.CollarEffectEntity;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;
import com.garlador.client.db.entity.LightDetail;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import collar.AppComponent;
import collar.DurationOption;

import app.collar.listeners.CollarEffectConsumer;
import app.collar.listeners.LightingEffectsDiffCallback;
import app.collar.listeners.LightingEffectsPagingAdapter;
import app.collar.listeners.LightingEffectsListAdapter;

import app.config2.ItemBinder;

import app.db.query.DevicePagingSource;
import app.db.query.DeviceDaoImpl;

/**
 * @noinspection unchecked
 */
public class CollarMainViewModel extends Paging3AdvancedViewModel<Integer, CollarEffectEntity, LightingEffectsItemModel, ItemCollarLightingEffectsBinding> implements ItemBinder {

    /**
     * Set to true when a bound item's entity is a CollarEffectTemplateEntity; nothing in this
     * class sets it back to false.
     */
    public final SingleLiveEvent<Boolean> templateSelectedEvent = new SingleLiveEvent<>(false);

    /**
     * Set only when saved state carries a "params" JSON; stays null when the screen was opened
     * with a bare "mac".
     */
    public LightDetail lightDetail;

    public LightingEffectsListAdapter lifecycleHelper;
    public LightingEffectsItemModel selectedModel;

    public LightingEffectsPagingAdapter adapter;

    /**
     * Last item view passed to onItemBound, held weakly so the view model does not keep a detached
     * view alive; setScanning reads it for a Context.
     */
    public WeakReference viewRef;

    public int brightness = 100;

    public boolean lightingOn;

    public boolean effectsEnabled = false;

    public boolean scanning = false;

    public DurationOption counter = new DurationOption(0);

    public final MutableLiveData timestamp = new MutableLiveData<>(0L);

    /**
     * Mirrors effectsEnabled; setScanning starts the foreground service only while this is true,
     * so setEffectsEnabled(true) must come before setScanning(true) for the service to start.
     */
    public boolean connected = false;

    /**
     * Carries the selected effect entities; the constructor attaches the debounced consumer.
     */
    public final PublishSubject searchSubject = PublishSubject.create();

    /**
     * Final, so both constructor branches assign it; it is null when neither saved-state key
     * provides a MAC.
     */
    public final String mac;

    public CollarMainViewModel(SavedStateHandle savedStateHandle) {
        String json = savedStateHandle.get("params");
        if (json != null) {
            lightDetail = (LightDetail) JsonUtils2.fromJson(json, LightDetail.class);
            mac = lightDetail.getMac();
        } else {
            mac = savedStateHandle.get("mac");
        }

        // Without a MAC no device lookup runs; lookup errors go to ErrorHandler rather than the
        // consumer.
        if (mac != null) {
            addDisposable(
                    DeviceRepository.getInstance()
                            .queryDeviceByContent(5, mac)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CollarEffectConsumer(this, 0), new ErrorHandler(20))
            );

        }

        // Called from the constructor, so the config load starts as soon as the view model exists.
        subscribeData();

        // Only an entity that stays unchanged for 350 ms reaches the consumer, and
        // distinctUntilChanged drops one equal to the last delivered; for example, selecting A and
        // then B 100 ms later delivers only B.
        addDisposable(
                searchSubject
                        .debounce(350, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CollarEffectConsumer(this, 1))
        );

    }

    @Override
    public PagingSource<Integer, CollarEffectEntity> createPagingSource() {
        AppComponent.getInstance();
        DeviceDaoImpl dao = (DeviceDaoImpl) AppDatabase.getInstance().getDaoO();
        // The raw query is not filtered by MAC, so every saved effect is paged, ordered by its
        // time column with the newest first.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM CollarEffectCollections ORDER BY time DESC");
        String[] tables = {"CollarEffectCollections"};
        AppDatabase_Impl db = dao.database;
        return new DevicePagingSource(dao, query, db, tables, 2);
    }

    @Override
    public Paging3RemoteMediator<Integer, CollarEffectEntity> getRemoteMediator() {
        return null;
    }

    @Override
    public void subscribeData() {
        super.subscribeData();

        AppComponent.getInstance();

        // ConfigLoadTask(5) runs on the IO scheduler; its result reaches
        // CollarEffectConsumer(this, 2) on the main thread.
        addDisposable(
                Single
                        .fromCallable(new ConfigLoadTask(5))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CollarEffectConsumer(this, 2), new ErrorHandler(20))
        );
    }

    @Override
    public LightingEffectsItemModel createItemViewModel(CollarEffectEntity collarEffectEntity) {
        // Every created item ends up selected; the notification for 56 is sent only if the
        // constructor left it unselected.
        LightingEffectsItemModel model = new LightingEffectsItemModel(collarEffectEntity, true, this, this);
        if (!model.selected) {
            model.selected = true;
            model.notifyChange(56);
        }
        return model;
    }

    @Override
    public SimplePaging3Adapter getPagingAdapter() {
        // Created on the first call and reused, so later calls return the adapter the view is
        // already bound to.
        if (adapter == null) {
            adapter = new LightingEffectsPagingAdapter(new LightingEffectsDiffCallback());
        }
        return adapter;
    }

    /**
     * Example: with brightness 100 and lightingOn false, updateFilter(80, false) stores 80 and
     * notifies 30 and 31 once; calling updateFilter(80, false) again changes nothing and notifies
     * nothing.
     */
    public void updateFilter(int brightness, boolean lightingOn) {
        boolean changed = false;

        if (this.brightness != brightness) {
            changed = true;
        }

        if (changed) {
            this.brightness = brightness;
        }

        if (this.lightingOn != lightingOn) {
            this.lightingOn = lightingOn;
            changed = true;
        }

        if (changed) {
            notifyChange(30);
            notifyChange(31);
        }

    }

    /**
     * The service starts only on the off-to-on transition, and only when a bound item view is
     * still alive and connected is true; turning scanning off does not stop it here.
     */
    public void setScanning(boolean scanning) {
        if (this.scanning != scanning) {
            this.scanning = scanning;
            notifyChange(135);

            if (this.scanning && viewRef != null) {
                View view = (View) viewRef.get();
                if (view != null && scanning && connected) {
                    BleForegroundService.startService(view.getContext());
                }
            }

        }
    }

    /**
     * Also notifies 135, the same id setScanning notifies.
     */
    public void setEffectsEnabled(boolean effectsEnabled) {
        if (effectsEnabled != this.effectsEnabled) {
            this.effectsEnabled = effectsEnabled;
            // The screen and the sleep timer read the connection as connected.
            connected = effectsEnabled;
            notifyChange(251);

            notifyChange(135);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Created on the first call; later calls reuse it and only pass on the new owner.
        if (lifecycleHelper == null) {
            lifecycleHelper = new LightingEffectsListAdapter();
        }

        lifecycleHelper.setLifecycleOwner2(lifecycleOwner);
    }

    @Override
    public void onItemBound(View view, Object data, Object viewModel) {
        CollarEffectEntity collarEffectEntity = (CollarEffectEntity) data;

        /*
          拿到显示的view
         */
        viewRef = new WeakReference(view);

        // The tracked model is deselected before the new one is selected; each step notifies 343
        // and 56 only when the flag actually flips.
        if (selectedModel != null && selectedModel.selected) {
            selectedModel.selected = false;
            selectedModel.notifyChange(343);
            selectedModel.notifyChange(56);
        }
        selectedModel = (LightingEffectsItemModel) viewModel;
        if (!selectedModel.selected) {
            selectedModel.selected = true;
            selectedModel.notifyChange(343);
            selectedModel.notifyChange(56);
        }

        if (collarEffectEntity instanceof CollarEffectTemplateEntity) {
            templateSelectedEvent.setValue(true);
        }

        // The entity pushed is the selected model's own data, not the data argument.
        CollarEffectEntity effectEntity = selectedModel.data;

        searchSubject.onNext(effectEntity);
    }

    /** Battery level in percent, as the collar last reported it. */
    public int battery;

    /** Whether the collar reported that it is charging. */
    public boolean charging;

    /**
     * Takes the battery state of a status reply. The battery icon (30) and text (31) are notified
     * once when either value changed.
     */
    public void setBattery(int battery, boolean charging) {
        // Example: a reply of 80 and not charging after an identical one returns here; 79, or a
        // change in charging, updates both fields and notifies.
        if (this.battery == battery && this.charging == charging) {
            return;
        }
        this.battery = battery;
        this.charging = charging;
        notifyChange(30);
        notifyChange(31);
    }
}
