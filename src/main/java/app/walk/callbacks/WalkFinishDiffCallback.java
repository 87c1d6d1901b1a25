/*
 * Lets DiffUtil treat two walk-finish rows as the same item when their data carries the same
 * walkId.
 */
package app.walk.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.walk.WalkFinishItemView;

public final class WalkFinishDiffCallback extends DiffUtil.ItemCallback<WalkFinishItemView> {

    @Override
    public boolean areItemsTheSame(@NonNull WalkFinishItemView oldItem,
                                   @NonNull WalkFinishItemView newItem) {
        return oldItem.data.walkId == newItem.data.walkId;
    }

    @Override
    public boolean areContentsTheSame(@NonNull WalkFinishItemView oldItem,
                                      @NonNull WalkFinishItemView newItem) {
        // Matched rows are always reported unchanged, so a row with the same walkId is not rebound
        // when its other fields differ.
        return true;
    }
}
