package app.listeners;

import android.view.View;

import com.garlador.client.ui.notifications.NotificationsItemView;

/**
 * A tap on an art notification row opens what it refers to.
 */
public final class NotificationsItemClickListener implements View.OnClickListener {
    public NotificationsItemView itemView;

    @Override
    public void onClick(View view) {
        itemView.onItemClick(view);
    }
}
