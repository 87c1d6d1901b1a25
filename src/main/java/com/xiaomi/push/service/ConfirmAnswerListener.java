package com.xiaomi.push.service;

import android.app.Activity;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.widget.Toast;

import androidx.room.util.DBUtil;

import app.analytics.Analytics;
import app.db.query.DbOperation;
import app.db.query.DeviceReporter;
import app.dispatch.ErrorHandler;
import app.reminder.ReminderRepository;
import app.util3.DateChangeListener;

import permission.PermissionListener;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.reminders.ReminderDetailViewModel;
import com.garlador.client.ui.reminders.ReminderReadOnlyActivity;
import com.garlador.client.ui.walk.WalkMainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Confirm callbacks of two app dialogs, chosen by kind (an app class under this package name).
 * Kind 1 (reminder screen): confirming deletes the reminder on the server, then locally with its
 * shadow rows, and closes the screen. Kind 2 (walk screen): confirming finishes the walk.
 * Kind 3 (web pages): the answer to the location permission request, passed on to the page's
 * geolocation callback for origin.
 */
public final class ConfirmAnswerListener implements DateChangeListener, PermissionListener {
    public final Object owner;
    public final View view;
    public final int kind;
    public final String origin;

    public ConfirmAnswerListener(Object owner, View view, int kind) {
        this.owner = owner;
        this.view = view;
        this.kind = kind;
        this.origin = null;
    }

    /** Kind 3: owner is the page's geolocation callback. */
    public ConfirmAnswerListener(String origin, GeolocationPermissions.Callback callback) {
        this.owner = callback;
        this.view = null;
        this.kind = 3;
        this.origin = origin;
    }

    @Override
    public final void onGranted() {
        // The grant is kept for the origin, as when the permission was already held.
        ((GeolocationPermissions.Callback) owner).invoke(origin, true, true);
    }

    @Override
    public final void onDenied() {
        ((GeolocationPermissions.Callback) owner).invoke(origin, false, false);
    }

    @Override
    public final void onConfirm() {
        if (kind == 2) {
            WalkMainActivity.stopWalking((WalkMainActivity) owner, view);
            Analytics.logEvent("event_walking_finish");
            return;
        }
        final ReminderReadOnlyActivity activity = (ReminderReadOnlyActivity) owner;
        ReminderDetailViewModel viewModel = activity.viewModel;
        final Long remindId = viewModel.reminder.getRemindId();
        if (remindId == null) {
            return;
        }
        final ReminderRepository repository = ReminderRepository.getInstance();
        JsonObject params = new JsonObject();
        params.addProperty("remindId", remindId);
        view.setEnabled(false);
        viewModel.addDisposable(repository.api.deleteReminder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(response -> {
                    if (response.getCode() == 200) {
                        DeviceReporter reporter = AppDatabase.getInstance().getDeviceReporter();
                        AppDatabase_Impl database = (AppDatabase_Impl) reporter.holder;
                        DBUtil.performBlocking(database, false, true, new DbOperation(remindId, 19));
                        DBUtil.performBlocking(database, false, true, new DbOperation(remindId, 20));
                        PublishSubject subject = repository.updateSubject;
                        if (subject != null) {
                            subject.onNext(remindId);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.setEnabled(true);
                    if (response.getCode() == 200) {
                        ((Activity) activity).finish();
                    } else {
                        ErrorHandler.handleResponse((ResponseData) response, view.getContext(), 0);
                    }
                }, error -> {
                    view.setEnabled(true);
                    Toast.makeText(view.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /** Dialog cancelled: nothing changes; the button is usable again. */
    @Override
    public final void onCancel() {
        view.setEnabled(true);
    }
}
