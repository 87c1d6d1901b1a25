/*
 * Compares LostPetEntity rows for DiffUtil, treating two rows as the same item when their postId
 * values are equal.
 */
package app.lost;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.LostPetEntity;

public final class LostPetDiffCallback extends DiffUtil.ItemCallback {
  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    LostPetEntity lostPetEntity = (LostPetEntity) oldItem;
    LostPetEntity lostPetEntity2 = (LostPetEntity) newItem;
    // This returns false for every pair, so DiffUtil reports each matched row as changed and
    // rebinds it.
    return false;
  }

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    LostPetEntity lostPetEntity = (LostPetEntity) oldItem;
    LostPetEntity lostPetEntity2 = (LostPetEntity) newItem;
    return lostPetEntity.getPostId().equals(lostPetEntity2.getPostId());
  }
}
