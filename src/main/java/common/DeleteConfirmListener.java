package common;

import android.view.View;

import androidx.room.support.SingleIdStatement;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.notifications.NotificationsViewModel;
import com.google.gson.JsonObject;

import api.MemberApi;
import app.db.query.RequestTask;
import app.feedback2.ViewBindingListener;
import app.util3.DateChangeListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Confirm callback of the "delete this notification" dialog. OK deletes the message on the server
 * and then the local row, which the paged list reloads from; cancel does nothing. The pressed row
 * stays disabled while the request runs.
 */
public final class DeleteConfirmListener implements DateChangeListener {
    public NotificationsViewModel viewModel;
    public NotificationEntity notification;
    public View view;

    @Override
    public final void onConfirm() {
        final View row = this.view;
        final long messageId = notification.getMessageId();
        JsonObject params = new JsonObject();
        params.addProperty("messageId", messageId);
        row.setEnabled(false);
        MemberApi api = (MemberApi) ViewBindingListener.getInstance().target;
        viewModel.addDisposable(api.deleteMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    ResponseData data = (ResponseData) response;
                    if (data.getCode() != 200) {
                        return Observable.error(new Throwable(data.getMessage()));
                    }
                    // the server copy is gone: drop the local row too
                    RequestTask dao = AppDatabase.getInstance().getNotificationDao();
                    DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true, new SingleIdStatement(messageId, 26));
                    return Observable.just(Boolean.TRUE);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> row.setEnabled(true), error -> row.setEnabled(true)));
    }

    @Override
    public final void onCancel() {
        // cancel: the dialog closes and the notification stays
    }
}
