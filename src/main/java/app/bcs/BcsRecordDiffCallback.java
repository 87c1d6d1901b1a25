/*
 * Diff callback for BCS record rows: rows match when their underlying records share an id, and
 * count as unchanged when the item models are equal, so an edited record keeps its row but gets
 * rebound.
 */
package app.bcs;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.testing.BCSRecordItemModel;

public final class BcsRecordDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        BCSRecordItemModel os=(BCSRecordItemModel)oldItem;
        BCSRecordItemModel ns=(BCSRecordItemModel)newItem;
        return os.data.getId()==ns.data.getId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        BCSRecordItemModel old = (BCSRecordItemModel) oldItem;
        BCSRecordItemModel nw = (BCSRecordItemModel) newItem;
        return old.equals(nw);
    }
}
