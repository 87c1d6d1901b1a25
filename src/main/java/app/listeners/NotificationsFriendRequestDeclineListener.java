package app.listeners;

import android.view.View;

import com.garlador.client.ui.notifications.NotificationsItemView;

/**
 * Decline button of a friend request: the row answers no.
 */
public final class NotificationsFriendRequestDeclineListener implements View.OnClickListener {
    public NotificationsItemView itemView;

    @Override
    public void onClick(View view) {
        itemView.respond(view, false);
    }
}
