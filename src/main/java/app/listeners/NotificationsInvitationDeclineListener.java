package app.listeners;

import android.view.View;

import com.garlador.client.ui.notifications.NotificationsItemView;

/**
 * Decline button of a family invitation: the row answers no.
 */
public final class NotificationsInvitationDeclineListener implements View.OnClickListener {
    public NotificationsItemView itemView;

    @Override
    public void onClick(View view) {
        itemView.respond(view, false);
    }
}
