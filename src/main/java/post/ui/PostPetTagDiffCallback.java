/*
 * Diff rules for pet tag lists. Two entries are the same item when their pet ids match, and their
 * contents are unchanged when the two models are equal under equals.
 */
package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.post.PostPetTagModel;

public final class PostPetTagDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((PostPetTagModel) oldItem).equals((PostPetTagModel) newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // If an entry keeps its pet id while other fields change, DiffUtil reports it as changed
        // rather than removed and re-inserted, so its row is rebound in place.
        return ((PostPetTagModel) oldItem).data.getPetId() == ((PostPetTagModel) newItem).data.getPetId();
    }
}
