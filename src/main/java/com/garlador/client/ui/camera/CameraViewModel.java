/*
 * Supports the camera screen with one action: loading the default pet when moments need
 * refreshing.
 */
package com.garlador.client.ui.camera;

import app.dispatch.ResultConsumer;
import app.dispatch.ActionConsumer2;

import android.view.View;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.PetRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.analytics.Analytics;

public class CameraViewModel extends BasicViewModel {

    public final SingleLiveEvent momentsEvent = new SingleLiveEvent(false);

    public final void loadMoments(View view) {
        // The pet stream is observed on the main thread and registered through addDisposable;
        // success goes to ActionConsumer2 with the view, failure to ResultConsumer.
        addDisposable(PetRepository.getInstance().loadDefaultPet()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer2(17, this, view), new ResultConsumer(20)));

        // Logged on every call, whatever the load's outcome.
        Analytics.logEvent("event_camera_moments");
    }
}
