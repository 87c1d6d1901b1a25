/*
 * Forwards each click on a reminder-type item to owner.onViewClick, passing the tapped view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.reminders.ReminderTypeItemModel;

public final class ReminderTypeClickListener implements View.OnClickListener {

    public ReminderTypeItemModel owner;

    @Override
    public void onClick(View view) {
        owner.onViewClick(view);
    }
}
