/*
 * DiffUtil callback for color items: identity uses equals, and content comparison looks only at
 * the selected and checked flags.
 */
package diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.collar.ui.ColorItemModel;

public final class ColorItemDiffCallback extends DiffUtil.ItemCallback<ColorItemModel> {

    @Override
    public boolean areItemsTheSame(@NonNull ColorItemModel oldItem,
                                   @NonNull ColorItemModel newItem) {
        return oldItem.equals(newItem);
    }

    /**
     * Examples: both selected gives true whatever the checked flags are. Both unselected with
     * checked values that differ gives false, so that row is rebound.
     */
    @Override
    public boolean areContentsTheSame(@NonNull ColorItemModel oldItem,
                                      @NonNull ColorItemModel newItem) {
        // The checked state only counts while the item is not selected
        return (oldItem.selected == newItem.selected &&
                (oldItem.selected || oldItem.checked == newItem.checked));
    }
}
