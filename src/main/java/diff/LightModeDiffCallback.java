/*
 * DiffUtil callback for light-mode items: items match by mode id, and contents count as unchanged
 * when the selected flag matches, so other field changes trigger no rebind.
 */
package diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.collar.ui.LightModeItemModel;

public final class LightModeDiffCallback extends DiffUtil.ItemCallback<LightModeItemModel> {

    @Override
    public boolean areItemsTheSame(@NonNull LightModeItemModel oldItem,
                                   @NonNull LightModeItemModel newItem) {
        return oldItem.getModeId() == newItem.getModeId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull LightModeItemModel oldItem,
                                      @NonNull LightModeItemModel newItem) {
        return oldItem.selected == newItem.selected;
    }
}
