/*
 * Diff callback for InfoDate lists that matches items by equals.
 */
package app.ui.reminders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.reminders.data.InfoDate;

public final class InfoDateDiffCallback extends DiffUtil.ItemCallback<InfoDate> {
    @Override
    public boolean areItemsTheSame(@NonNull InfoDate oldItem, @NonNull InfoDate newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull InfoDate oldItem, @NonNull InfoDate newItem) {
        // Contents are always reported as changed, so every matched item is rebound on each
        // update.
        return false;
    }
}
