/*
 * Paged list adapter for inventory items that returns one item layout for every view type.
 */
package app.ui.handlers2;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.ui.obtaRio.popup.GameInventoryItemModel;

public final class GameInventoryAdapter extends SimplePaging3Adapter {

    public GameInventoryAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutResId(int viewType) {
        return 2131558792;
    }

    /**
     * Scans positions from the start and updates only the first loaded item whose id matches. It
     * copies the selected flag and redraws that row. Null slots are skipped, and if nothing
     * matches the list is left untouched.
     */
    public final void refreshItem(GameInventoryItemModel item) {
        for (int i = 0; i < getItemCount(); i++) {
            GameInventoryItemModel model = (GameInventoryItemModel) peek(i);
            if (model != null && model.getItemId() == item.getItemId()) {
                model.setSelected(item.selected);
                notifyItemChanged(i);
                return;
            }
        }
    }
}
