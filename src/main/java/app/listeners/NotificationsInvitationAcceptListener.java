package app.listeners;

import android.view.View;

import com.garlador.client.ui.notifications.NotificationsItemView;

/**
 * Accept button of a family invitation: the row answers yes.
 */
public final class NotificationsInvitationAcceptListener implements View.OnClickListener {
    public NotificationsItemView itemView;

    @Override
    public void onClick(View view) {
        itemView.respond(view, true);
    }
}
