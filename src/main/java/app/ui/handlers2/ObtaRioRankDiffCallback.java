/*
 * Diff rules for rank rows: two rows are the same item when their rank numbers match, and
 * unchanged when equals holds, so a row whose rank changes counts as a different item.
 */
package app.ui.handlers2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.obtaRio.data.ObtaRioRank;

public final class ObtaRioRankDiffCallback extends DiffUtil.ItemCallback<ObtaRioRank> {
    @Override
    public boolean areItemsTheSame(@NonNull ObtaRioRank oldItem, @NonNull ObtaRioRank newItem) {
        return oldItem.rank == newItem.rank;
    }

    @Override
    public boolean areContentsTheSame(@NonNull ObtaRioRank oldItem, @NonNull ObtaRioRank newItem) {
        return oldItem.equals(newItem);
    }
}
