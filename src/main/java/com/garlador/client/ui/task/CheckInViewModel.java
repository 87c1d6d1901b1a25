/*
 * Extends the paged task list with check-in state. On activity start, and only when
 * AppConfig.firstLaunch is true, it follows the current user, requests a spin with (3, null), and
 * subscribes to the task data. Separate calls load the spin configuration and the check-in history
 * (fetchByType(2)). Every subscription is registered with addDisposable, and all results are
 * handed to CheckInConsumer on the main thread.
 */
package com.garlador.client.ui.task;

import app.dispatch.ResultConsumer;


import app.checkin.CheckInConsumer;
import app.checkin.CheckInDayAdapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.ExperimentalPagingApi;

import app.remote.ResponseMapper;

import com.garlador.client.activity.lottery.LuckySpinViewModel;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.DataCallbackHolder;
import com.garlador.client.data.SignInfo;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.config2.AppConfig;

@ExperimentalPagingApi
public class CheckInViewModel extends TasksViewModel {
    public final SingleLiveEvent<Boolean> checkInSuccess = new SingleLiveEvent<>(false);
    public int currentDay;
    public CheckInDayItemModel todayItem;
    public CheckInDayAdapter lifecycleHelper;
    public SignInfo checkInRepository;
    public boolean isLoading = false;
    public UserEntity currentUser;
    public final LuckySpinViewModel luckySpinViewModel = new LuckySpinViewModel();
    private Disposable userDisposable;

    @Override
    public final void onActivityStart() {
        // Nothing is loaded when firstLaunch is false.
        if (!AppConfig.firstLaunch) {
            return;
        }
        // Disposes and unregisters the earlier user subscription, so repeated starts keep only one
        // live user stream.
        if (userDisposable != null) {
            userDisposable.dispose();
            removeDisposable(userDisposable);
        }
        userDisposable = UserRepository.getInstance().getUserFlowable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckInConsumer(this, 0), new ResultConsumer(20));
        addDisposable(userDisposable);

        // The spin response is mapped on an IO thread and consumed on the main thread.
        addDisposable(luckySpinViewModel.spin(3, null)
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(4))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckInConsumer(this, 4), new ResultConsumer(20)));
        subscribeData();
    }

    public final void loadLuckySpinCount() {
        addDisposable(luckySpinViewModel.fetchConfig().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckInConsumer(this, 5), new ResultConsumer(20)));
    }

    public final void loadCheckInHistory() {
        addDisposable(DataCallbackHolder.getInstance().fetchByType(2).flatMap(new app.query.ResponseMapper(this, 6)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckInConsumer(this, 1), new ResultConsumer(20)));
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The day adapter is created once and rebound whenever a new lifecycle owner is set.
        if (lifecycleHelper == null) {
            lifecycleHelper = new CheckInDayAdapter();
        }
        lifecycleHelper.bindLifecycleOwner(lifecycleOwner);
    }
}
