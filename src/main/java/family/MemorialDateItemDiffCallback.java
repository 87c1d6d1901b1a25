package family;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.family.PetBirthdayItemModel;

import java.util.Objects;

/**
 * Birthday cards are the same item when they show the same pet id, and the same content when
 * PetBirthdayItemModel.equals says so.
 */
public final class MemorialDateItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((PetBirthdayItemModel) oldItem).equals((PetBirthdayItemModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        PetBirthdayItemModel oldModel = (PetBirthdayItemModel) oldItem;
        PetBirthdayItemModel newModel = (PetBirthdayItemModel) newItem;
        Long oldId = oldModel.pet != null ? oldModel.pet.getPetId() : null;
        Long newId = newModel.pet != null ? newModel.pet.getPetId() : null;
        return Objects.equals(oldId, newId);
    }
}
