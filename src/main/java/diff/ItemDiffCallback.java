package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.model.ValueHolder;

/**
 * Two option rows are the same item when their options carry equal values, and have the same
 * contents when equals holds, which also compares the selection.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Object value = ((ValueHolder) ((OptionItemModel) oldItem).data).getValue();
        Object value2 = ((ValueHolder) ((OptionItemModel) newItem).data).getValue();
        return value == null ? value2 == null : value.equals(value2);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((OptionItemModel) oldItem).equals(newItem);
    }
}
