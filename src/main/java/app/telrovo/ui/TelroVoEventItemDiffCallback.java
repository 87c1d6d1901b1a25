/*
 * Diff rules for event list items: two items count as the same entry when their ranks match, and
 * their contents are never reported equal, so every matched item is treated as changed.
 */
package app.telrovo.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.activity.telroVo.TelroVoEventItemModel;

public final class TelroVoEventItemDiffCallback extends DiffUtil.ItemCallback<TelroVoEventItemModel> {
    public TelroVoEventItemDiffCallback() {
    }

    @Override
    public final boolean areItemsTheSame(@NonNull TelroVoEventItemModel oldItem, @NonNull TelroVoEventItemModel newItem) {
        // A rank of 0 is mapped to 9999, so two unranked items match each other, and an unranked
        // item also matches one with rank 9999.
        int oldRank = oldItem.item.rank == 0 ? 9999 : oldItem.item.rank;
        int newRank = newItem.item.rank == 0 ? 9999 : newItem.item.rank;
        return oldRank == newRank;
    }

    @Override
    public final boolean areContentsTheSame(@NonNull TelroVoEventItemModel oldItem, @NonNull TelroVoEventItemModel newItem) {
        return false;
    }
}
