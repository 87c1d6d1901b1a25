/*
 * Diffs pet tag items: two items are the same item when their pet ids match, and are unchanged
 * only when the whole models are equal.
 */
package app.dispatch;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.art.ArtTagPetItemModel;

public final class PetTagDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((ArtTagPetItemModel) oldItem).data.getPetId() == ((ArtTagPetItemModel) newItem).data.getPetId();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((ArtTagPetItemModel) oldItem).equals((ArtTagPetItemModel) newItem);
    }
}
