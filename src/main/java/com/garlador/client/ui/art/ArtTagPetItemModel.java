/*
 * List item model wrapping one post pet tag record; it adds nothing to BasicItemModel.
 */
package com.garlador.client.ui.art;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PostPetTagsEntity;

public class ArtTagPetItemModel extends BasicItemModel<PostPetTagsEntity> {
    public ArtTagPetItemModel(Object data) {
        super(data);
    }
}
