/*
 * Diff rules for badge items: identity is decided by BadgesItemView.equals, and any matched pair
 * counts as unchanged, so DiffUtil never rebinds it for a content change.
 */
package app.dispatch2;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.badges.BadgesItemView;

public final class BadgesItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((BadgesItemView) oldItem).equals((BadgesItemView) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return true;
    }
}
