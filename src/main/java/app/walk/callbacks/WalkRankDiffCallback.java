/*
 * DiffUtil callback for WalkRank rows: rows are matched by their rank text, and a matched row
 * counts as changed only when WalkRank.equals reports a difference.
 */
package app.walk.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.walk.data.WalkRank;

public final class WalkRankDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((WalkRank) oldItem).equals((WalkRank) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((WalkRank) oldItem).getRankText().equals(((WalkRank) newItem).getRankText());
    }
}
