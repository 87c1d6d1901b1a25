package app.walk.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.walk.data.WalkRank;

public final class WalkRankDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Content changes are detected with WalkRank.equals.
        return ((WalkRank) obj).equals((WalkRank) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Items are matched by rank text, so two ranks with equal text count as the same item.
        return ((WalkRank) obj).getRankText().equals(((WalkRank) obj2).getRankText());
    }
}
