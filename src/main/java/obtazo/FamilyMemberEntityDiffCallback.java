/*
 * DiffUtil callback for FamilyMemberEntity rows. Two rows match when their member ids are equal,
 * and a matched pair counts as unchanged when isSameMember holds. DiffUtil asks about contents
 * only for pairs already judged to be the same item.
 */
package obtazo;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.FamilyMemberEntity;

/**
 * FamilyMemberEntity对比
 */
public final class FamilyMemberEntityDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object familyEntity, Object easterEggEntity2) {
        FamilyMemberEntity oldItem = (FamilyMemberEntity) familyEntity;
        FamilyMemberEntity newItem = (FamilyMemberEntity) easterEggEntity2;
        return oldItem.getMemberId() == newItem.getMemberId();
    }

    @Override
    public final boolean areContentsTheSame(Object familyEntity, Object easterEggEntity2) {
        FamilyMemberEntity oldItem = (FamilyMemberEntity) familyEntity;
        FamilyMemberEntity newItem = (FamilyMemberEntity) easterEggEntity2;
        return oldItem.isSameMember(newItem);
    }
}
