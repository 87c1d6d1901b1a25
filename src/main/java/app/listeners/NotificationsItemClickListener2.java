package app.listeners;

import android.view.View;

import com.garlador.client.ui.notifications.NotificationsItemView;

/**
 * A tap on a notice row opens what it refers to.
 */
public final class NotificationsItemClickListener2 implements View.OnClickListener {
    public NotificationsItemView item;

    @Override
    public void onClick(View view) {
        item.onItemClick(view);
    }
}
