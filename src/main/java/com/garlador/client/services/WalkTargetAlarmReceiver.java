/*
 * Handles a broadcast whose int extra "type" chooses the output. Type 0, which is also the default
 * when the extra is missing, posts a system notification that opens the splash activity with a
 * router extra. Type 1 builds an in-app popup dialog over the current main activity and enqueues
 * it on PopupQueue. Any other value does nothing. showWalkTargetNotification is static, so any
 * context can call it directly.
 */
package com.garlador.client.services;

import app.config2.DialogWrapper;
import app.config2.PopupQueue;

import app.request.DialogShowListener;
import app.request.PopupActionListener;

import app.util3.ActivityHelper;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;

import app.family.sync.DialogHolder;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.R;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.walk.popup.ThirtyMinPopupViewModel;

import app.analytics.ActivityHolder;

public class WalkTargetAlarmReceiver extends BroadcastReceiver {

    public static final int TYPE_NOTIFICATION = 0;

    /**
     * Uses a fixed notification id, so a newer walk-target notification replaces an older one and
     * does not stack.
     */
    public static void showWalkTargetNotification(Context context) {
        Intent i_dst = new Intent();
        i_dst.setClassName(context, "com.garlador.client.ui.SplashActivity");
        // CLEAR_TOP closes any activities above an existing splash activity in the task instead of
        // opening a second copy.
        i_dst.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i_dst.putExtra("router", "https://www.garlador.com/app/walking/index");
        String title = AndroidUtils.getString(R.string.walking_foreground_notification_channel_name);
        String description = AndroidUtils.getString(R.string.walk_target_notification_description);
        String content = AndroidUtils.getString(R.string.walk_target_notification_content);

        NotificationManager notifier = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = ActivityHelper.buildNotification(context, i_dst, title, description, content);
        notifier.notify(230915, notification);
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra falls back to TYPE_NOTIFICATION, so a bare intent still posts the
        // notification.
        int type = intent.getIntExtra("type", TYPE_NOTIFICATION);
        switch (type) {
            case 1:
                // The activity is read from a static holder, not from the context. If it is
                // absent, destroyed or finishing, the popup is dropped without being queued.
                MainActivity activity = ActivityHolder.activity;

                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                // The holder is created first so it can be passed to the action listener; its
                // dialog field is filled in only after showBindingDialog returns.
                DialogHolder dialogHolder = new DialogHolder(6);

                PopupEntity promotion = new PopupEntity();
                promotion.setInterval(0);
                promotion.setRouter("https://www.garlador.com/app/walking/index");
                promotion.setRouterType(1);

                Dialog dialog = DialogHelper.showBindingDialog(
                        activity,
                        R.layout.dialog_common_popup,
                        new ThirtyMinPopupViewModel(
                                promotion,
                                new PopupActionListener(dialogHolder, 0)
                        ),
                        activity
                );
                dialogHolder.dialog = dialog;
                // Touches outside the popup do not close it. The casts below throw
                // ClassCastException if showBindingDialog returns a Dialog that is not an
                // AlertDialog.
                dialog.setCanceledOnTouchOutside(false);
                ((AlertDialog) dialogHolder.dialog).getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                ((AlertDialog) dialogHolder.dialog).setOnShowListener(new DialogShowListener());
                // Wrapped and enqueued only after the show listener and background are set.
                PopupQueue.enqueue(new DialogWrapper((AlertDialog) dialogHolder.dialog));
                break;
            // This is the last case, so the missing break changes nothing.
            case TYPE_NOTIFICATION:
                showWalkTargetNotification(context);
        }
    }
}
