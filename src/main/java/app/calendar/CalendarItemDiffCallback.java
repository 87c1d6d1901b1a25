package app.calendar;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.model.Keyed;

/**
 * Identity comes from getKey and content from equals, so every Keyed type needs a meaningful
 * equals.
 */
public final class CalendarItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((Keyed) obj).equals((Keyed) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((Keyed) obj).getKey().equals(((Keyed) obj2).getKey());
    }
}
