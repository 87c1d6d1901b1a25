/*
 * DiffUtil callback for OrderDetail lists: rows are matched by order id, and a matched row counts
 * as changed only when its status differs, so edits to other fields do not trigger a rebind.
 */
package order;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.OrderDetail;

/**
 * <p>
 * enable power to refresh changed items
 */
public final class OrderDetailDiffCallback extends DiffUtil.ItemCallback<OrderDetail> {
    @Override
    public boolean areItemsTheSame(@NonNull OrderDetail oldItem, @NonNull OrderDetail newItem) {
        return oldItem.getOrderId() == newItem.getOrderId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull OrderDetail oldItem, @NonNull OrderDetail newItem) {
        return oldItem.getStatus() == newItem.getStatus();
    }
}
