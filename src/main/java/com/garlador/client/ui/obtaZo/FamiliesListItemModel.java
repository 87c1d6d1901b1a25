/*
 * List item model wrapping one family entity, with the ItemBinder passed on to BasicItemModel.
 */
package com.garlador.client.ui.obtaZo;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.FamilyEntity;

import app.config2.ItemBinder;

public class FamiliesListItemModel extends BasicItemModel<FamilyEntity> {
    public FamiliesListItemModel(Object familyEntity, ItemBinder presenter) {
        super(familyEntity, presenter);
    }
}
