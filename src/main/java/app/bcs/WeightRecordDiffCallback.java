/*
 * Diff callback for weight record rows: two rows are the same entry when their records share an
 * id, and unchanged when the item models are equal. A mismatch in the first makes the list replace
 * the row, and in the second, rebind it.
 */
package app.bcs;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.testing.WeightRecordItemModel;

public final class WeightRecordDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        WeightRecordItemModel os=(WeightRecordItemModel)oldItem;
        WeightRecordItemModel ns=(WeightRecordItemModel)newItem;
        return os.data.getId()==ns.data.getId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        WeightRecordItemModel old = (WeightRecordItemModel) oldItem;
        WeightRecordItemModel nw = (WeightRecordItemModel) newItem;
        return old.equals(nw);
    }
}
