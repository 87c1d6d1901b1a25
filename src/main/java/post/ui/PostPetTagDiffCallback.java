package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.ui.post.PostPetTagModel;

public final class PostPetTagDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((PostPetTagModel) obj).equals((PostPetTagModel) obj2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Identity is the pet id alone, so changed tag fields for the same pet update the row in
        // place. Both items must hold PostPetTagsEntity data.
        return ((PostPetTagsEntity) ((PostPetTagModel) obj).data).getPetId() == ((PostPetTagsEntity) ((PostPetTagModel) obj2).data).getPetId();
    }
}
