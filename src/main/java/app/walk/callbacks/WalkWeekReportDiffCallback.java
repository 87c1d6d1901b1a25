package app.walk.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.walk.WalkWeekReportItemView;

/**
 * Rows are matched by the string form of data, so two null data values count as the same item.
 */
public final class WalkWeekReportDiffCallback extends DiffUtil.ItemCallback<WalkWeekReportItemView> {

    @Override
    public boolean areItemsTheSame(@NonNull WalkWeekReportItemView oldItem,
                                   @NonNull WalkWeekReportItemView newItem) {
        return String.valueOf(oldItem.label).equals(String.valueOf(newItem.label));
    }

    @Override
    public boolean areContentsTheSame(@NonNull WalkWeekReportItemView oldItem,
                                      @NonNull WalkWeekReportItemView newItem) {
        // The highlight flag and the day of month are compared, so a matched row shows its new date.
        return oldItem.highlighted == newItem.highlighted && oldItem.value == newItem.value;
    }
}
