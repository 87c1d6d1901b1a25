/*
 * DiffUtil callback for items whose data is a PetEntity. Two items count as the same when their
 * pets' ids are equal, and contents are reported equal for any pair.
 */
package app.walk.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.WalkPetHeadItemModel;

public final class WalkPetHeadDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Because true is returned for any pair, DiffUtil treats every matched row as unchanged;
        // the casts only check the item type.
        BasicItemModel item1 = (WalkPetHeadItemModel) oldItem;
        BasicItemModel item2 = (WalkPetHeadItemModel) newItem;

        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        BasicItemModel item1 = (WalkPetHeadItemModel) oldItem;
        BasicItemModel item2 = (WalkPetHeadItemModel) newItem;

        PetEntity lhs = (PetEntity) item1.data;
        PetEntity rhs = (PetEntity) item2.data;
        // The ids are compared with equals, so equal ids held in distinct objects still match.
        if (lhs.getPetId().equals(rhs.getPetId())) {
            return true;
        }
        return false;
    }
}
