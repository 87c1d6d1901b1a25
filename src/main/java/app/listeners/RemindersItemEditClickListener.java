/*
 * Calls owner.onItemClick with the tapped view, the same handler that the action and tap listeners
 * use.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.reminders.RemindersItemViewModel;

public final class RemindersItemEditClickListener implements View.OnClickListener {

    public RemindersItemViewModel owner;

    @Override
    public void onClick(View view) {
        owner.onItemClick(view);
    }
}
