/*
 * Lets DiffUtil match badge sections by sectionType alone.
 */
package app.dispatch2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.badges.AchievementSectionModel;

public final class MemberBadgesSectionDiffCallback extends DiffUtil.ItemCallback<AchievementSectionModel> {
    @Override
    public final boolean areItemsTheSame(@NonNull AchievementSectionModel oldCoinItem, @NonNull AchievementSectionModel newCoinItem) {
        return oldCoinItem.sectionType == newCoinItem.sectionType;
    }

    @Override
    public final boolean areContentsTheSame(@NonNull AchievementSectionModel oldCoinItem, @NonNull AchievementSectionModel newCoinItem) {
        // Always true, so for sections that match by sectionType DiffUtil reports no content
        // change and does not dispatch an update for them.
        return true;
    }
}
