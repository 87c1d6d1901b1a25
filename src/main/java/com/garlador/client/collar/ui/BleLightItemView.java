/*
 * Keeps per-item light state for a device row in the fields lightOn, active and busy, and reports
 * changes through notifyChange. refreshState reads the device manager's cached status for the
 * entity's address and marks the item busy. It then passes antiLost to setLightEnabled and pushes
 * lightOn into stateSubject, which is debounced for one second before a UI consumer runs on the
 * main thread. setLightEnabled runs SetLightTask on the io scheduler. setLightActive may start the
 * foreground service through the weakly held icon view.
 */
package com.garlador.client.collar.ui;

import app.dispatch.ResultConsumer;

import app.walk.callbacks.ActionConsumer;

import android.view.View;

import com.garlador.client.collar.services.BleForegroundService;
import com.garlador.client.core.EventLiveData;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.device.ui.DeviceItemView;

import collar.AppComponent;
import collar.SetLightTask;
import app.collar.listeners.BleLightItemObserver;
import app.ble2.ToastResponseCallback;
import app.databinding3.UiEventConsumer;
import app.event.DeviceStatusCommand;
import app.session2.DeviceManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class BleLightItemView extends DeviceItemView {

    public WeakReference<View> iconViewRef;

    public boolean active = false;
    public boolean busy = false;
    public boolean lightOn = false;

    public final PublishSubject<Boolean> stateSubject = PublishSubject.create();

    public final ToastResponseCallback counter = new ToastResponseCallback(1);
    public final BleLightItemObserver callbackOne = new BleLightItemObserver(this, 0);
    public final BleLightItemObserver callbackTwo = new BleLightItemObserver(this, 1);
    public final BleLightItemObserver callbackThree = new BleLightItemObserver(this, 2);
    public final BleLightItemObserver callbackFour = new BleLightItemObserver(this, 3);

    public WeakReference contextRef;


    public BleLightItemView(DeviceEntity entity) {
        super(entity);


        // Values pushed within one second of each other collapse into the last one, and a repeat
        // of the previous emission is dropped.
        addDisposable(
                stateSubject
                        .debounce(1000, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()               // Avoid duplicate values
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UiEventConsumer(this, 6))
        );
    }


    public final void setLightEnabled(boolean enabled) {
       // Without a device entity there is no id to send, so the call is ignored.
       if (data == null) {
           return;
       }
        // The field changes before the background task runs, so an immediate repeat with the same
        // value starts no second task.
        if (lightOn != enabled) {
            lightOn = enabled;
            AppComponent.getInstance();
            long deviceId = data.getDeviceId();
            // The task runs on the io scheduler, and its result or error is handled on the main
            // thread; addDisposable ties the subscription to this object.
            addDisposable(Single.fromCallable(new SetLightTask(enabled, deviceId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultConsumer(1), new ActionConsumer(20)));
        }
    }


    public final void setLightActive(boolean liveData) {

        // Only a real change notifies property 135 and may start the service.
        if (active != liveData) {
            active = liveData;
            notifyChange(135);

            if (iconViewRef != null) {
                View view = iconViewRef.get();

                // The service starts only if the icon view is still alive, the item has just
                // become active and the light is on; becoming inactive never stops it here.
                if (view != null && liveData && lightOn) {
                    BleForegroundService.startService(view.getContext());
                }
            }
        }
    }

    public final void setBusy(boolean busy) {
        // A change notifies both properties 251 and 135; an unchanged value notifies neither.
        if (busy != this.busy) {
            this.busy = busy;
            notifyChange(251);
            notifyChange(135);
        }
    }

    public final void refreshState() {

        EventLiveData<DeviceStatusCommand> liveData = DeviceManager.getInstance().getLiveData(data.getMac());

        // With no live data for this address nothing happens and busy keeps its value; with live
        // data the item turns busy even if no status has arrived yet.
        if (liveData != null) {
            setBusy(true);
            DeviceStatusCommand response = liveData.getValue();
            if (response != null) {
                setLightEnabled(response.antiLost);
                Boolean liveLightOn = response.lightOn;
                stateSubject.onNext(liveLightOn);
            }
        }
    }
}
