/*
 * Sends the click to owner.onItemClick with the tapped view; the edit and tap listeners make the
 * same call.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.reminders.RemindersItemViewModel;

public final class RemindersItemActionClickListener implements View.OnClickListener {

    public RemindersItemViewModel owner;

    @Override
    public void onClick(View view) {
        owner.onItemClick(view);
    }
}
