/*
 * Matches PriceItemModel entries by equal title text and treats every matched pair as unchanged,
 * so two rows sharing a title are seen as the same item.
 */
package order;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.orders.PriceItemModel;

public final class PriceItemDiffCallback extends DiffUtil.ItemCallback<PriceItemModel> {
    @Override
    public boolean areItemsTheSame(@NonNull PriceItemModel oldItem, @NonNull PriceItemModel newItem) {
        return oldItem.title.equals(newItem.title);
    }

    @Override
    public boolean areContentsTheSame(@NonNull PriceItemModel oldItem, @NonNull PriceItemModel newItem) {
        return true;
    }
}
