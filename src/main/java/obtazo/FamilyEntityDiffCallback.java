/*
 * DiffUtil callback for FamilyEntity rows. Two rows count as the same item when their member ids
 * match, and they count as unchanged when isSameFamily says so. DiffUtil only calls the content
 * check for pairs that are already the same item.
 */
package obtazo;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.FamilyEntity;

/**
 * FamilyEntity对比
 */
public final class FamilyEntityDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object familyEntity, Object easterEggEntity2) {
        FamilyEntity oldItem = (FamilyEntity) familyEntity;
        FamilyEntity newItem = (FamilyEntity) easterEggEntity2;
        return oldItem.getMemberId() == newItem.getMemberId();
    }

    @Override
    public final boolean areContentsTheSame(Object familyEntity, Object easterEggEntity2) {
        FamilyEntity oldItem = (FamilyEntity) familyEntity;
        FamilyEntity newItem = (FamilyEntity) easterEggEntity2;
        return oldItem.isSameFamily(newItem);
    }
}
