/*
 * Tells DiffUtil how to match badge items across list updates. Two items count as the same entry
 * when getType() matches, and as unchanged when equals() holds.
 */
package app.dispatch2;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.badges.BadgesItemView;

public final class BadgeItemDiffCallback extends DiffUtil.ItemCallback {
    public BadgeItemDiffCallback() {
    }

    @Override
    public final boolean areContentsTheSame(Object object, Object object2) {
        // Both arguments must be BadgesItemView. Any other class throws ClassCastException.
        BadgesItemView basicItemModel = (BadgesItemView)object;
        BadgesItemView basicItemModel2 = (BadgesItemView)object2;
        return basicItemModel.equals(basicItemModel2);
    }

    @Override
    public final boolean areItemsTheSame(Object object, Object object2) {
        BadgesItemView badgesItemView = (BadgesItemView)object;
        BadgesItemView bLBadgeRewardSubItem = (BadgesItemView)object2;
        return badgesItemView.getType() == bLBadgeRewardSubItem.getType();
    }
}
