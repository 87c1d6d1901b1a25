/*
 * Diff callback for reminders that treats rows with equal remind ids as the same item and compares
 * full objects to decide whether a row needs rebinding.
 */
package app.ui.reminders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.ReminderDetail;

public final class ReminderDiffCallback extends DiffUtil.ItemCallback<ReminderDetail> {
    @Override
    public boolean areItemsTheSame(@NonNull ReminderDetail oldItem, @NonNull ReminderDetail newItem) {
        // getRemindId is called on both items, so a reminder without an id makes this comparison
        // throw.
        return oldItem.getRemindId().equals(newItem.getRemindId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull ReminderDetail oldItem, @NonNull ReminderDetail newItem) {
        return oldItem.equals((newItem));
    }
}
