/*
 * Matches OrderItemModel entries by goods id and reports every matched pair as having identical
 * contents, so only goods ids appearing or disappearing lead to list updates.
 */
package order;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.orders.OrderItemModel;

public final class OrderItemDiffCallback extends DiffUtil.ItemCallback<OrderItemModel> {
    @Override
    public boolean areItemsTheSame(@NonNull OrderItemModel oldItem, @NonNull OrderItemModel newItem) {
        return oldItem.getGoodsId() == newItem.getGoodsId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull OrderItemModel oldItem, @NonNull OrderItemModel newItem) {
        return true;
    }
}
