/*
 * Diffing rule for PetCacheEntity rows: the same pet id means the same item, and full equals
 * decides whether the row's contents changed and need rebinding.
 */
package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.PetCacheEntity;

public final class PetCacheDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((PetCacheEntity) oldItem).getPetId() == ((PetCacheEntity) newItem).getPetId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((PetCacheEntity) oldItem).equals((PetCacheEntity) newItem);
    }
}
