/*
 * Each bound row gets a fresh item model built from its pet entity alone, with no view model or
 * other shared state passed in. Every position uses the same layout, and diffing comes from
 * whatever callback the caller passes to the constructor.
 */
package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.PetCacheEntity;
import com.garlador.client.ui.post.PostPetsListItemModel;

/**
 * Paging adapter for pets, one PostPetsListItemModel per PetCacheEntity, using item_post_pets_list
 * (ItemPostPetsListBinding).
 */
public final class PostPetsAdapter extends Paging3Adapter {
    public PostPetsAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final BasicViewModel createViewModel(int i, Object obj) {
        // The position argument is ignored; only the entity shapes the model.
        return new PostPetsListItemModel((PetCacheEntity) obj);
    }

    @Override
    public final int getLayoutResId(int i) {
        return R.layout.item_post_pets_list;
    }
}
