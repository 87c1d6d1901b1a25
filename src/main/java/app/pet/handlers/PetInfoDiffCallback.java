/*
 * Tells DiffUtil when pet info rows are the same entry and when their shown content changed.
 */
package app.pet.handlers;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.pet.PetInfoV2HeadModel;
import com.garlador.client.ui.pet.PetInfoV2ItemModel;

public final class PetInfoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        PetInfoV2ItemModel oldItem2 = (PetInfoV2ItemModel) oldItem;
        PetInfoV2ItemModel newItem2 = (PetInfoV2ItemModel) newItem;
        // Only head rows are compared by content; any other pair already matched by
        // areItemsTheSame is reported unchanged. The old item is cast to a head model too, so it
        // must be one whenever the new item is.
        if (newItem2 instanceof PetInfoV2HeadModel) {
            PetInfoV2HeadModel head1 = (PetInfoV2HeadModel) oldItem2;
            PetInfoV2HeadModel head2 = (PetInfoV2HeadModel) newItem2;
            if (head1.isSameItem(head2)) {
                Object obj = head1.data;
                // Contents match when data is equal or both are null: null and null gives true,
                // "a" and "a" gives true, "a" and null gives false.
                if ((obj == null || !obj.equals(head2.data)) && obj != head2.data) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((PetInfoV2ItemModel) oldItem).isSameItem((PetInfoV2ItemModel) newItem);
    }
}
