/*
 * Compares pet weight item models for DiffUtil. Rows have the same contents when the models are
 * equal, and are the same item when their pet ids are equal or both null.
 */
package app.family.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.family.PetWeightItemModel;

public final class PetWeightDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((PetWeightItemModel) oldItem).equals((PetWeightItemModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        boolean same;
        PetWeightItemModel petWeightItemModel = (PetWeightItemModel) oldItem;
        PetWeightItemModel petWeightItemModel2 = (PetWeightItemModel) newItem;
        // Evaluates to false, meaning the same item, when the old id is non-null and equal to the
        // new one, or when both ids are null. For example, an old null id against a new "7" gives
        // false for same.
        if ((petWeightItemModel.data.getPetId() == null || !petWeightItemModel.data.getPetId().equals(petWeightItemModel2.data.getPetId())) && (petWeightItemModel.data.getPetId() != null || petWeightItemModel2.data.getPetId() != null)) {
            same = false;
        } else {
            same = true;
        }
        return same;
    }
}
