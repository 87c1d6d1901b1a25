/*
 * Tells DiffUtil that two banner items are the same item when their keys are equal, while always
 * reporting their contents as changed.
 */
package listeners2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.BasicBannerItemModel;

public final class BasicBannerDiffCallback extends DiffUtil.ItemCallback<BasicBannerItemModel> {

    @Override
    public boolean areItemsTheSame(@NonNull BasicBannerItemModel oldItem, @NonNull BasicBannerItemModel newItem) {
        // A null key on the old item throws NullPointerException.
        return oldItem.getKey().equals(newItem.getKey());
    }

    @Override
    public boolean areContentsTheSame(@NonNull BasicBannerItemModel oldItem, @NonNull BasicBannerItemModel newItem) {
        // Returning false makes every matched item rebind on each list update.
        return false;
    }

}
