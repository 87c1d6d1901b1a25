package events;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.activity.EventItemViewModel;

import java.util.Objects;

/**
 * Rows of the events list are the same event when their activity ids match; a row rebinds when
 * any stored column of its event changed.
 */
public final class EventsDiffCallback extends DiffUtil.ItemCallback<EventItemViewModel> {
    @Override
    public final boolean areItemsTheSame(@NonNull EventItemViewModel oldItem, @NonNull EventItemViewModel newItem) {
        return oldItem.data.getActivityId() == newItem.data.getActivityId();
    }

    @Override
    public final boolean areContentsTheSame(@NonNull EventItemViewModel oldItem, @NonNull EventItemViewModel newItem) {
        return Objects.equals(oldItem.data, newItem.data);
    }
}
