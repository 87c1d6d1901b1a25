/*
 * Item model for a pet in the tagging list, with a mutable selected flag that equals copies from
 * an equal item.
 */
package com.garlador.client.ui.meitu;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PetEntity;

import app.config2.ItemBinder;

public class CalleRixTagPetItemModel extends BasicItemModel<PetEntity> {

    /**
     * Preset in createItemViewModel and flipped by onItemBound, each change announced with
     * notifyChange(343).
     */
    public boolean selected;

    public CalleRixTagPetItemModel(Object item, ItemBinder itemBinder) {
        super(item, itemBinder);
    }

    // Takes over the other item's selection state when the underlying items match.
    @Override
    public final boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        selected = ((CalleRixTagPetItemModel) obj).selected;
        return true;
    }
}
