/*
 * Item model for one cached pet; a click turns it into a PostPetTagsEntity and opens
 * FilterPostsActivity through openShareLink with a null second argument.
 */
package com.garlador.client.ui.post;

import android.view.View;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PetCacheEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;

public class PostPetsListItemModel  extends BasicItemModel<PetCacheEntity> {


    /**
     * Accepts any Object and hands it unchanged to the superclass.
     */
    public PostPetsListItemModel(Object entity) {
        super(entity);

    }

    @Override
    public final void onItemClick(View view) {
        FilterPostsActivity.openShareLink(view, null, new PostPetTagsEntity(data));

    }
}
