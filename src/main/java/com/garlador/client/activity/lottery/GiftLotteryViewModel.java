/*
 * Holds the gift lottery screen's state and loads its data. loadData sends two independent
 * requests on io threads, one for the gift list for this device's uuid and one for the invite
 * quota. Each result goes to a GiftLotteryConsumer of a different type and is tracked with
 * addDisposable. The constructor also posts a UiTaskRunnable to run 2.5 seconds later on the
 * creating thread's looper.
 */
package com.garlador.client.activity.lottery;

import app.activity.CallbackHub;
import app.activity.InviteQuota;
import app.activity.ResponseMapper;
import app.dispatch.ResultConsumer;
import app.lottery.GiftLotteryConsumer;
import app.lottery.UiTaskRunnable;

import app.util.DeviceIdProvider;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import api.ActivityGiftApi;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.PopupEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GiftLotteryViewModel extends BasicViewModel {

    public PopupEntity popup;
    public List cachedPrizes;

    public final MutableLiveData lotteryItems = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public boolean loaded = false;

    public InviteQuota dataSource;

    public GiftLotteryViewModel() {
        new Handler().postDelayed(new UiTaskRunnable(this,0), 2500);
    }

    public void loadData() {

        // Once prizes are cached, no request is sent again.
        if (cachedPrizes != null) {
            return;
        }

        CallbackHub callbackHub = CallbackHub.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getUuid());

        // Every subscribeOn and observeOn here uses Schedulers.io, so both the response mapping
        // and the consumers run off the main thread.
        Disposable subscribe = ((ActivityGiftApi) callbackHub.target).getGiftList(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ResponseMapper(5)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new GiftLotteryConsumer(this,0),new ResultConsumer(20));

        addDisposable(subscribe);

        subscribe = CallbackHub.getInstance().getInviteQuota(null).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new GiftLotteryConsumer(this,1), new ResultConsumer(20));

        addDisposable(subscribe);
    }

}
