/*
 * Diff rules for statistic rows: two rows are the same item when their titles match and unchanged
 * when their keys match, and null fields count as equal through Objects.equals.
 */
package app.walk.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.walk.WalkStatisticsItemModel;

import java.util.Objects;

public final class WalkStatisticsItemDiff extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object o1, Object o2) {
        return Objects.equals(((WalkStatisticsItemModel) o1).title, ((WalkStatisticsItemModel) o2).title);
    }

    @Override
    public boolean areContentsTheSame(Object o1, Object o2) {
        return Objects.equals(((WalkStatisticsItemModel) o1).key, ((WalkStatisticsItemModel) o2).key);
    }
}
