package app.dispatch;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.ui.art.ArtTagPetItemModel;

public final class PetTagDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        // Items count as the same when their pet ids match.
        return ((ArtTagPetItemModel) obj).data.getPetId() == ((ArtTagPetItemModel) obj2).data.getPetId();
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        // Contents compare the whole model, so any changed field rebinds the row.
        return ((ArtTagPetItemModel) obj).equals((ArtTagPetItemModel) obj2);
    }
}
