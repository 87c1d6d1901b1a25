/*
 * Tells DiffUtil how to match Keyed list items: two entries are the same item when their keys are
 * equal, and unchanged when the items themselves are equal.
 */
package app.calendar;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.model.Keyed;

public final class CalendarItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((Keyed) oldItem).equals((Keyed) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((Keyed) oldItem).getKey().equals(((Keyed) newItem).getKey());
    }
}
