/*
 * Holds the lucky spin screen's state. fetchConfig loads the spin quota, fetchSpinInfo loads the
 * activity detail for spinConfig, and spin sends a spin request for this device. Each hands its
 * result to a SpinResultFunction on the main thread and returns a Single that the caller
 * subscribes to. onSpinResult publishes each prize through spinResult and counts the spin against
 * spinState to keep hasSpinsLeft current. The constructor also posts a UiTaskRunnable for 2.5
 * seconds later.
 */
package com.garlador.client.activity.lottery;

import app.util.DeviceIdProvider;

import app.activity.ActivityDetail;
import app.activity.CallbackHub;
import app.activity.InviteQuota;
import app.activity.ResponseMapper;
import app.lottery.SpinResultFunction;
import app.lottery.UiTaskRunnable;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import api.ActivityGiftApi;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.db.entity.PopupEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 幸运转盘的视图数据
 */
public class LuckySpinViewModel extends BasicViewModel {

    public String message;
    public PopupEntity popup;

    public final MutableLiveData<GiftInfo> spinResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public boolean ready = false;
    public boolean hasSpinsLeft = false;

    public ActivityDetail spinConfig;
    public InviteQuota spinState;

    public String[] prizeNames;

    public LuckySpinViewModel() {

        new Handler().postDelayed(new UiTaskRunnable(this,2), 2500);
    }

    public Single fetchConfig() {
        return CallbackHub.getInstance().getInviteQuota(3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new SpinResultFunction(this,2));

    }

    /**
     * Returns 0 until the spin configuration has arrived.
     */
    public int getCheckInLimit() {
        if (spinConfig == null) {
            return 0;
        }

        return spinConfig.checkInLimit;
    }

    /**
     * times is sent as the request's type field, and activityId is added only when it is non-null.
     */
    public Single spin(int times, Long activityId) {
        CallbackHub callbackHub = CallbackHub.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        object.addProperty("type", times);
        if (activityId != null) {
            object.addProperty("activityId", activityId);
        }
        return ((ActivityGiftApi) callbackHub.target).getGiftData(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(4)).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new SpinResultFunction(this,1));
    }

    /**
     * Each call counts one more used spin. With a total of 3 and 1 used, a result brings it to 2
     * and spins remain; the next brings it to 3, equal to the total, so hasSpinsLeft turns false.
     * Change notifications are sent only when the flag actually flips.
     */
    public void onSpinResult(GiftInfo giftInfo) {
        // 触发结果通知
        spinResult.setValue(giftInfo);
        this.notifyChange(171);
        if (spinState != null) {
            spinState.timesUse += 1;
            boolean hasMoreSpins = spinState.timesUse != spinState.timesTotal;

            if (hasSpinsLeft != hasMoreSpins) {
                hasSpinsLeft = hasMoreSpins;
                this.notifyChange(58);
                this.notifyChange(365);
            }
        }

    }

    public Single fetchSpinInfo() {
        // Without a loaded configuration there is no activity id, so an error Single is returned
        // instead of a request.
        if (spinConfig == null) {
            return Single.error(new Throwable("data is null"));
        }

        return CallbackHub.getInstance().getActivityDetail(spinConfig.activityId).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new SpinResultFunction(this,0));

    }

}
