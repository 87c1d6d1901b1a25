/*
 * Handles clicks inside the reminder detail dialog: an item click opens the read-only reminder
 * screen and then dismisses the dialog, and close only dismisses it. The holder's dialog must be
 * set, and must be an AlertDialog, before either click, or the cast fails.
 */
package listeners2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.family.sync.DialogHolder;
import app.ui.reminders.ReminderItemListener;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.ui.reminders.ReminderReadOnlyActivity;

public final class ReminderDialogListener implements ReminderItemListener {

    public final DialogHolder holder;

    public ReminderDialogListener(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(ReminderDetail model, View v) {
        ReminderReadOnlyActivity.openReadOnly(model, v);
        ((AlertDialog) holder.dialog).dismiss();
    }

    @Override
    public void onClose(View v) {
        ((AlertDialog) holder.dialog).dismiss();
    }

}
