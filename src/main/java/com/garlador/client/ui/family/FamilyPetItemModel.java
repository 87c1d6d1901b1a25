/*
 * Binds a PetDetail item through the shared item-model base, passing the object and binder
 * unchanged.
 */
package com.garlador.client.ui.family;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PetDetail;

import app.config2.ItemBinder;

public class FamilyPetItemModel extends BasicItemModel<PetDetail> {

    public FamilyPetItemModel(Object pet, ItemBinder itemBinder) {
        super(pet, itemBinder);
    }
}
