/*
 * Parses the blinker page's string arguments from saved state into final fields and toggles the
 * light. setBlinkerEnabled updates enabledFlag, notifies property 16 and runs SetLightTask for
 * deviceId on the io scheduler.
 */
package com.garlador.client.collar.ui;

import app.dispatch.ResultConsumer;

import app.walk.callbacks.ActionConsumer;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.BasicViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import collar.AppComponent;
import collar.SetLightTask;

/**
 * ViewModel holding UI state for the blinker setting page.
 */
public class BlinkerSettingViewModel extends BasicViewModel {

    public final String mac;
    public final long deviceId;
    public final int blinkerType;
    public final boolean isNewMode;

    public boolean enabledFlag = false;

    public boolean pendingFlag = false;

    public boolean userBound = false;


    public BlinkerSettingViewModel(SavedStateHandle savedStateHandle) {
        mac = savedStateHandle.get("mac");
        String id = savedStateHandle.get("id");
        // A missing id gives 0; a non-numeric id throws NumberFormatException from the
        // constructor.
        deviceId = id != null ? Long.parseLong(id) : 0;
        isNewMode = "n".equals(savedStateHandle.get("m"));
        String type = savedStateHandle.get("t");
        // A missing type defaults to 4; a non-numeric one throws NumberFormatException.
        blinkerType = type != null ? Integer.parseInt(type) : 4;
        String userBoundString = savedStateHandle.get("ub");
        if (userBoundString != null) {
            // parseBoolean is true only for "true" in any letter case; other strings give false,
            // and a missing value leaves false.
            userBound = Boolean.parseBoolean(userBoundString);
        }
    }

    public final void setBlinkerEnabled(boolean enabled) {

        // The same value returns early, so no property change or background task is issued.
        if (enabled == enabledFlag) {
            return;
        }
        enabledFlag = enabled;
        notifyChange(16);
        AppComponent.getInstance();
        addDisposable(Single.fromCallable(new SetLightTask(enabledFlag, deviceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(1), new ActionConsumer(20)));
    }
}
