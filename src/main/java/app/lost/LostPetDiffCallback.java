package app.lost;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.LostPetEntity;

public final class LostPetDiffCallback extends DiffUtil.ItemCallback {
  @Override
  public final boolean areContentsTheSame(Object obj, Object obj2) {
    LostPetEntity lostPetEntity = (LostPetEntity) obj;
    LostPetEntity lostPetEntity2 = (LostPetEntity) obj2;
    // Always false, so every item whose post id matches is rebound on each diff.
    return false;
  }

  @Override
  public final boolean areItemsTheSame(Object obj, Object obj2) {
    LostPetEntity lostPetEntity = (LostPetEntity) obj;
    LostPetEntity lostPetEntity2 = (LostPetEntity) obj2;
    // Items match by post id alone.
    return lostPetEntity.getPostId().equals(lostPetEntity2.getPostId());
  }
}
