/*
 * Diff callback for BCS main rows: two rows count as the same entry when BCSMainItemView.equals
 * holds between them. Both payloads are cast, so the list must hold only BCSMainItemView objects.
 */
package app.bcs;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.testing.BCSMainItemView;

public final class BcsMainItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        BCSMainItemView oldI = (BCSMainItemView) oldItem;
        return oldI.equals((BCSMainItemView) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        BCSMainItemView old = (BCSMainItemView) oldItem;
        BCSMainItemView nw = (BCSMainItemView) newItem;
        return false;
    }
}
