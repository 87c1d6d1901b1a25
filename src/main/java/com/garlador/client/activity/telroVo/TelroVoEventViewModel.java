/*
 * Loads a walking event by id and exposes its status, the ranking adapter, the prize adapter and
 * number and date formatters. The id comes from the "activity" extra, or else from
 * AppConfig.lastSyncTime. Loading starts in the constructor unless the id is 0. claimPrize sends
 * users to login when AppConfig.firstLaunch is false; otherwise it disables the view and posts a
 * join request.
 */
package com.garlador.client.activity.telroVo;

import app.bcs.ResultConsumer;

import app.family.ui.ViewActionConsumer;

import app.bridge.CallbackBridge;
import app.bridge.WalkEventInfo;

import app.walk.callbacks.ActionConsumer;

import app.lottery.UiTaskRunnable;

import app.telrovo.ui.TelroVoEventAdapter;
import app.telrovo.ui.TelroVoEventItemDiffCallback;
import app.telrovo.ui.TelroVoEventPrizeAdapter;
import app.telrovo.ui.TelroVoEventPrizeDiffCallback;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import app.util3.AndroidUtils;

import com.google.gson.JsonObject;
import com.garlador.client.activities.databinding.ItemTelroVoEventBinding;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.EventEntity;

import api.ActivityGiftApi;

import app.remote.ResponseMapper;

import join.JoinConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.NumberFormat;

import app.util.DeviceIdProvider;

import app.config2.AppConfig;

import app.analytics.UrlRouter;

public class TelroVoEventViewModel extends AdapterViewModel<TelroVoEventItemModel, ItemTelroVoEventBinding> {

    public WalkEventInfo.RankEntry firstEntry;
    public WalkEventInfo.RankEntry secondEntry;

    /**
     * Built eagerly, unlike the ranking adapter that getAdapter creates lazily. setLifecycleOwner
     * passes the owner on to it.
     */
    public final TelroVoEventPrizeAdapter viewCache = new TelroVoEventPrizeAdapter(new TelroVoEventPrizeDiffCallback());
    public TelroVoEventAdapter adapter;
    
    public final NumberFormat numberFormat  = NumberFormat.getNumberInstance(AndroidUtils.getLocale());
    // The event's publish date on the screen, in the app locale.
    public final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, AndroidUtils.getLocale());
    public final long activityId;

    public WalkEventInfo event;

    /**
     * Example: with no extra and lastSyncTime 0, activityId is 0, loadEvent is skipped, event
     * stays null and getEventStatus returns 0. A non-numeric extra makes Long.parseLong throw
     * NumberFormatException.
     */
    public TelroVoEventViewModel(SavedStateHandle savedStateHandle) {
        String stringExtra = savedStateHandle.get("activity");
        if (stringExtra == null) {
            long j = AppConfig.lastSyncTime;
            if (j == 0) {
                this.activityId = 0;
                return;
            } else {
                this.activityId = j;
            }
        } else {
            this.activityId = Long.parseLong(stringExtra);
        }
        loadEvent();
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        // Created on first request; every later call returns the same instance.
        if (adapter == null) {
            adapter = new TelroVoEventAdapter(new TelroVoEventItemDiffCallback());
        }
        return adapter;
    }

    // 0: 未加载, 1: 未开始, 3: 进行中, 4: 已结束
    public final int getEventStatus() {
        // Start times equal to now count as started, and end times equal to now count as ended.
        // Example: a start 5000 ms ahead gives 1, and a start in the past with the end still ahead
        // gives 3.
        EventEntity event = this.event;
        if (event == null) {
            return 0;
        } else if (event.getTimeStart() > System.currentTimeMillis()) {
            return 1;
        } else {
            if (this.event.getTimeEnd() <= System.currentTimeMillis()) {
                return 4;
            }
            return 3;
        }
    }

    public final void loadEvent() {
        // The fetched result is delivered on the main thread to ResultConsumer with this view
        // model, and errors go to ActionConsumer. The subscription is registered through
        // addDisposable.
        this.addDisposable(CallbackBridge.getInstance().fetchActivityData(this.activityId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(this, 16), new ActionConsumer(4)));
    }

    public final void claimPrize(View view, UiTaskRunnable uiTaskRunnable) {
        if (!AppConfig.firstLaunch) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }
        // Disabled to block repeat taps while the join request is in flight. Both JoinConsumer and
        // ViewActionConsumer receive the view.
        view.setEnabled(false);

        CallbackBridge callbackBridge = CallbackBridge.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        object.addProperty("activityId", Long.valueOf(activityId));
        // The body carries the device uuid and this activityId. The call is subscribed on io,
        // mapped by ResponseMapper and delivered on the main thread.
        this.addDisposable(((ActivityGiftApi) callbackBridge.api).joinActivity(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ResponseMapper(20)).observeOn(AndroidSchedulers.mainThread()).subscribe(new JoinConsumer(4, this, uiTaskRunnable, view), new ViewActionConsumer(view, 17)));
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the prize adapter the same lifecycle owner as this view model.
        viewCache.setLifecycleOwner2(lifecycleOwner);
    }
}
