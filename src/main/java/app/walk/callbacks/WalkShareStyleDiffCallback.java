/*
 * Lets DiffUtil match share-style rows by their styleType and rebind a matched row only when its
 * selected flag changes.
 */
package app.walk.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.walk.WalkShareStyleItem;

public final class WalkShareStyleDiffCallback extends DiffUtil.ItemCallback<WalkShareStyleItem> {
    @Override
    public boolean areItemsTheSame(@NonNull WalkShareStyleItem oldItem,
                                   @NonNull WalkShareStyleItem newItem) {
        return oldItem.styleType == newItem.styleType;
    }

    @Override
    public boolean areContentsTheSame(@NonNull WalkShareStyleItem oldItem,
                                      @NonNull WalkShareStyleItem newItem) {
        // Other fields are not compared, so a change elsewhere in an item with the same selected
        // flag does not rebind it.
        return oldItem.selected == newItem.selected;
    }
}
