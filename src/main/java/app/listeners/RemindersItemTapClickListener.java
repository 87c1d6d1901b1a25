/*
 * Routes a tap on a reminders row to owner.onItemClick, which receives the tapped view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.reminders.RemindersItemViewModel;

public final class RemindersItemTapClickListener implements View.OnClickListener {

    public RemindersItemViewModel owner;

    @Override
    public void onClick(View view) {
        owner.onItemClick(view);
    }
}
