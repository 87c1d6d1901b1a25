/*
 * Diff rules for achievement sections: two models are the same item when their sectionType values
 * are equal. A matched pair always counts as unchanged, so DiffUtil issues no change update for
 * it.
 */
package app.dispatch2;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.badges.AchievementSectionModel;

public final class AchievementSectionDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((AchievementSectionModel) oldItem).sectionType == ((AchievementSectionModel) newItem).sectionType;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return true;
    }
}
