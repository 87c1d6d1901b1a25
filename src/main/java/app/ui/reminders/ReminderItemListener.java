/*
 * Callback for a reminder list: one method for tapping a row, one for closing.
 */
package app.ui.reminders;

import android.view.View;

import com.garlador.client.db.entity.ReminderDetail;

public interface ReminderItemListener {

    void onItemClick(ReminderDetail clickedReminder, View view);

    void onClose(View view);
}
