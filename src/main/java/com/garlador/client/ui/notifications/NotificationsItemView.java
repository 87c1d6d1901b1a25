/*
 * Row model for one notification: the constructor fixes the icon and time text, and the handlers
 * route taps, long presses and replies by the notification's type. Taps either open a route
 * through UrlRouter or first fetch data, keeping the tapped view disabled while the request is
 * pending. Replies to type 3 and type 9 requests post to the matching API, pass through
 * NotificationStatusFunction on the io scheduler, and reach NotificationsItemConsumer on the main
 * thread. Status text and icon come from updateStatus, which runs at construction for those two
 * types and again from onAccepted.
 */
package com.garlador.client.ui.notifications;

import app.reminder.ReminderRepository;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.NotificationEntity;

import common.DeleteConfirmListener;

import content.ContentRepository;

import app.util.DeviceIdProvider;

import friends.FriendRepository;

import invites.InviteRepository;
import app.family.sync.NotificationStatusFunction;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;


import app.notifications.NotificationsItemConsumer;
import app.notifications.NotificationsListener;


import app.analytics.UrlRouter;

import app.util3.DialogHelper;
import app.util3.JsonUtils2;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

public class NotificationsItemView extends BasicViewModel {

    /**
     * Source entity for the row; handlers read its type, related id and friend here, and
     * updateStatus reads its invite status.
     */
    public final NotificationEntity notification;

    /**
     * Chosen once in the constructor from the type and final, so it never follows later changes to
     * the entity.
     */
    @DrawableRes
    public final int iconRes;

    /**
     * Formatted once from getTimeMessage at construction, so the text stays fixed while the row
     * lives.
     */
    public final String timeText;

    /**
     * May be null, in which case onLongClick does nothing and returns false.
     */
    public final NotificationsListener listener;

    /**
     * Stays null unless updateStatus has matched an invite status of 2, 3 or 4.
     */
    @Nullable
    public Integer statusTextRes;

    /**
     * Starts at 0; updateStatus sets it for statuses 2 and 3 only, so status 4 keeps whatever
     * value it held before.
     */
    public int statusIconRes = 0;

    public NotificationsItemView(NotificationEntity notificationEntity, NotificationsListener notificationsListener) {
        this.notification = notificationEntity;
        this.listener = notificationsListener;
        Calendar calendar = Calendar.getInstance();
        timeText = TimeFormatter.formatSmartDateTime(notificationEntity.getTimeMessage());
        // icon by notification type
        int type = notificationEntity.getType();
        // Types 3 and 4 share one icon; any other unlisted type, for example 1, 6 or 7, falls to
        // the else branch.
        if (type == 2) {
            iconRes = 2131232074;
        } else if (type == 3 || type == 4) {
            iconRes = 2131232071;
        } else if (type == 5) {
            iconRes = 2131232076;
        } else if (type == 8) {
            iconRes = 2131232073;
        } else if (type == 9) {
            iconRes = 2131232072;
        } else {
            iconRes = 2131232075;
        }
        // requests that can be agreed to or denied show their status
        if (notificationEntity.getType() == 3 || notificationEntity.getType() == 9) {
            updateStatus();
        }
    }

    /**
     * Type 1 opens the entity's router link with its title, only when both are non-null; 2 loads
     * the reminder detail; 5 fetches content; 6 and 7 open the post filter route with the related
     * id as post id; 8 opens the review route for the related id; 9 opens the user route with the
     * friend as JSON. Types such as 3 and 4 do nothing on tap.
     */
    public final void onItemClick(View view) {
        NotificationEntity entity = this.notification;
        int type = entity.getType();
        if (type == 1) {
            if (entity.getTitle() != null && entity.getRouter() != null) {
                String title = entity.getTitle();
                String url = entity.getRouter();
                UrlRouter.openLink(url, view, title);
            }
        } else if (type != 2) {
            if (type != 5) {
                if (type == 6 || type == 7) {
                    long postId = entity.getRelatedId();
                    // The two literals join into one query key, so related id 42 makes the route
                    // end with that key followed by =42.
                    String url = "https://www.garlador.com/app/post/filter?post" +
                            "Id=" + postId;
                    UrlRouter.open(view, url);
                } else if (type == 8) {
                    long id = entity.getRelatedId();
                    String url = "https://www.garlador.com/app/pet/sitting/review?id=" + id;
                    UrlRouter.open(view, url);
                } else if (type == 9) {
                    FriendEntity friend = entity.getFriend();
                    String url = "https://www.garlador.com/app/post/user";
                    // The whole friend entity goes as JSON under the params key, so the target
                    // gets every field Gson serializes, not only an id.
                    UrlRouter.openWithParam(url, "params", JsonUtils2.gson.toJson(friend), view);
                }
            } else {
                // Disabled while the fetch is pending; both outcomes enable it again, and the
                // fetched value itself is not used here.
                view.setEnabled(false);
                // Results are observed on the main thread, where changing the view's enabled state
                // is allowed.
                addDisposable(ContentRepository.getInstance().fetch(entity.getRelatedId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                success -> view.setEnabled(true),
                                error -> {
                                    view.setEnabled(true);
                                }));
            }
        } else {
            // On error the view is enabled again here; on success the view goes to
            // NotificationsItemConsumer.
            view.setEnabled(false);
            addDisposable(ReminderRepository.getInstance().getReminderDetail(entity.getRelatedId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new NotificationsItemConsumer(this, view, 1),
                            error -> view.setEnabled(true)));
        }
    }

    /**
     * Returns true when the long press was consumed by showing the dialog, and false without a
     * listener so the press stays unhandled.
     */
    public final boolean onLongClick(View e) {
        NotificationsListener listener = this.listener;
        if (listener != null) {
            // The listener is assumed to be NotificationsViewModel; any other implementation fails
            // this cast with ClassCastException.
            NotificationsViewModel model = (NotificationsViewModel) listener;
            Context context = e.getContext();
            String tip = AndroidUtils.getString(2132018528);
            NotificationEntity entity = this.notification;
            // The view model, entity and pressed view are set on the listener before the dialog is
            // shown, so they are in place whenever the dialog calls it.
            DeleteConfirmListener confirm = new DeleteConfirmListener();
            confirm.viewModel = model;
            confirm.notification = entity;
            confirm.view = e;
            // The title is empty; the message is the string resource looked up above.
            AlertDialog alert = DialogHelper.showConfirmDialog(context, "", tip, confirm);
            // AlertDialog.getButton returns a button only once the dialog has been shown, so this
            // styling depends on showConfirmDialog having shown it.
            androidx.datastore.preferences.core.AppHelpers.styleDialogButton(2131099713, alert.getButton(DialogInterface.BUTTON_POSITIVE), alert, DialogInterface.BUTTON_POSITIVE, 2132017236);
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017229);
            return true;
        }
        return false;
    }

    /**
     * Sends the answer to a type 3 or type 9 request, with agree true to accept and false to
     * decline.
     */
    public final void respond(View e, boolean agree) {

        // Disabled before any request is built. The error handler enables it again, and success is
        // handed to NotificationsItemConsumer.
        e.setEnabled(false);
        // Holds whichever request chain the notification type selects.
        Single wrapper;
        NotificationEntity entity = this.notification;
        if (entity.getType() == 3) {
            InviteRepository repository = InviteRepository.getInstance();
            JsonObject object = new JsonObject();
            // The invite is identified by the notification's related id.
            object.addProperty("inviteId", entity.getRelatedId());
            object.addProperty("agree", Boolean.valueOf(agree));
            // The request and the flatMap step both run on the io scheduler, so
            // NotificationStatusFunction works off the main thread; its last argument is 0 here
            // and 1 in the friend branch.
            wrapper = repository.api.agreeJoinFamily(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new NotificationStatusFunction(entity, agree, 0));
        } else if (entity.getType() == 9) {
            FriendRepository repository = FriendRepository.getInstance();
            JsonObject object = new JsonObject();
            // Friend requests are keyed by the friend's member id rather than the related id, so
            // getFriend must be non-null here; the body also carries the device uuid.
            object.addProperty("friendId", Long.valueOf(entity.getFriend().getMemberId()));
            object.addProperty("agree", Boolean.valueOf(agree));
            object.addProperty("uuid", DeviceIdProvider.getUuid());
            wrapper = repository.api.agreeFriendJoin(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new NotificationStatusFunction(entity, agree, 1));
        } else {
            return;
        }
        // Moves to the main thread before the consumer or the error handler touches the view.
        addDisposable(wrapper.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new NotificationsItemConsumer(this, e, 0),
                        error -> {
                            e.setEnabled(true);
                        }));

    }

    /**
     * A reply went through: the row's status text and icon follow the notification's new status.
     */
    public final void onAccepted() {
        updateStatus();
    }

    /**
     * Statuses 2 and 3 set both text and icon, 4 sets text only, and any other value changes
     * nothing. For example, status 2 followed by status 4 leaves the status-4 text next to the
     * status-2 icon.
     */
    public final void updateStatus() {
        if (notification.getStatusInvite() == 2) {
            statusTextRes = 2132018473;
            statusIconRes = 2131230898;
        } else if (notification.getStatusInvite() == 3) {
            statusTextRes = 2132018573;
            statusIconRes = 2131231624;
        } else if (notification.getStatusInvite() == 4) {
            statusTextRes = 2132018539;
        }
    }

}
