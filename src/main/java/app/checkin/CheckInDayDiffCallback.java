/*
 * Tells DiffUtil how to compare check-in day items: two items are the same row when their labels
 * are equal, and unchanged when the models are equal by equals.
 */
package app.checkin;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.task.CheckInDayItemModel;

public final class CheckInDayDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((CheckInDayItemModel)oldItem).label.equals(((CheckInDayItemModel)newItem).label);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((CheckInDayItemModel)oldItem).equals((CheckInDayItemModel)newItem);
    }
}
