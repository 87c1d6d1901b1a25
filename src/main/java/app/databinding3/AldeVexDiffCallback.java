/*
 * Diff rules for paged AldeVexItemView rows: two rows are the same item when their wrapped
 * AldeVexOrderEntity objects share a sitting id, and have the same contents when the views are
 * equal. Both methods cast without checking, so any other item type throws ClassCastException.
 */
package app.databinding3;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.AldeVexOrderEntity;
import com.garlador.client.aldevex.AldeVexItemView;

public final class AldeVexDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        AldeVexItemView aldeVexItemView = (AldeVexItemView) oldItem;
        AldeVexItemView aldeVexItemView2 = (AldeVexItemView) newItem;
        return aldeVexItemView.equals(aldeVexItemView2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        AldeVexItemView aldeVexItemView = (AldeVexItemView) oldItem;
        AldeVexItemView aldeVexItemView2 = (AldeVexItemView) newItem;
        return ((AldeVexOrderEntity) aldeVexItemView.data).getSittingId() == ((AldeVexOrderEntity) aldeVexItemView2.data).getSittingId();
    }
}
