/*
 * Item model that binds one FamilyMemberEntity, passing its view and item binder unchanged to
 * BasicItemModel.
 */
package com.garlador.client.ui.obtaZo;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.FamilyMemberEntity;

import app.config2.ItemBinder;

public class FamilyMemberItemModel extends BasicItemModel<FamilyMemberEntity> {

    public FamilyMemberItemModel(Object view, ItemBinder itemBinder) {
        super(view, itemBinder);
    }
}
