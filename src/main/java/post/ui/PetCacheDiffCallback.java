package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.PetCacheEntity;

/**
 * Identity by pet id, contents by PetCacheEntity.equals.
 */
public final class PetCacheDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((PetCacheEntity) obj).getPetId() == ((PetCacheEntity) obj2).getPetId();
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((PetCacheEntity) obj).equals((PetCacheEntity) obj2);
    }
}
