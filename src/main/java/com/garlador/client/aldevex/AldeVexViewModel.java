package com.garlador.client.aldevex;

import app.dispatch.ResultConsumer;

import query.StateMapper;

import app.session.UserSession;

import app.walk.callbacks.ActionConsumer;

import app.util.DeviceIdProvider;

import androidx.paging.ExperimentalPagingApi;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.walk.data.WalkRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.databinding3.AldeVexViewModelConsumer;

import binding2.MultiListener;
import binding2.SittingStats;

import api.aldevex.AldeVexApi;

import reactive.ResponseMapper;

import app.util3.TimeFormatter;

/**
 * Ongoing-sittings screen. Sets recordType to 1 and loads organisation info once when constructed.
 */
@ExperimentalPagingApi
public class AldeVexViewModel extends AldeVexRecordsViewModel {

    public final UserEntity currentUser;

    public SittingStats petApi;

    /** Whether a sitting is running, as worked out after each refresh; bound views read it. */
    public boolean inProgress;

    public AldeVexViewModel() {
        refreshing = false;
        processing = false;
        // Must be set here, before the paging source, mediator or adapter are created, because
        // they read it.
        recordType = 1;

        currentUser = UserSession.getCurrentUser();

        MultiListener listener = MultiListener.getInstance();
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        addDisposable(((AldeVexApi) listener.service).getSittingOrgInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(15))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AldeVexViewModelConsumer(this, 0), new ActionConsumer(27)));

    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        // The base call notifies only on a change, but the work below runs on every call,
        // including repeated values.
        super.setRefreshing(refreshing);

        final boolean autoRefresh = refreshing;
        addDisposable(Single.just(autoRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).
                map(new StateMapper(this, 22))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AldeVexViewModelConsumer(this, 1), new ResultConsumer(20)));

    }


    /**
     * Shows the time since the stored start, for up to 4 hours (4 × 3,600,000 = 14,400,000 ms).
     * For example, 5,400,000 ms (1.5 h) is formatted, while 14,400,001 ms or a missing start gives
     * "Time out".
     */
    public final String getElapsedTime() {

        WalkRepository.getInstance();
        Long startTime = WalkRepository.getStartTime();
        if (startTime != null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            // 4 hours
            if (elapsedTime <= 14400000L) {
                return TimeFormatter.formatDurationHms(elapsedTime);
            }
        }

        return "Time out";
    }
}
