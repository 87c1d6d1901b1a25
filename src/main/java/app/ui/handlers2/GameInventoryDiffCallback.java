/*
 * Diff rules for inventory items, where two entries are the same item when their ids are equal.
 */
package app.ui.handlers2;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.obtaRio.popup.GameInventoryItemModel;

public final class GameInventoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        GameInventoryItemModel oldModel = (GameInventoryItemModel) oldItem;
        GameInventoryItemModel newModel = (GameInventoryItemModel) newItem;
        return oldModel.getItemId() == newModel.getItemId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        GameInventoryItemModel oldModel = (GameInventoryItemModel) oldItem;
        ((GameInventoryItemModel) newItem).setSelected(oldModel.selected);
        return oldModel.equals(newItem);
    }
}
