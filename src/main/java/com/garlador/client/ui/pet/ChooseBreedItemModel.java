/*
 * Option row model for a breed entity; its label is the entity's display name, and the data and
 * binder go to the shared option base.
 */
package com.garlador.client.ui.pet;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.db.entity.BreedEntity;
import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public class ChooseBreedItemModel extends OptionItemModel<BreedEntity> {

    public ChooseBreedItemModel(ValueHolder data, ItemBinder uiValue) {
        super(data, uiValue);
    }

    @Override
    public final String getLabel() {
        return data.getDisplayName();
    }
}
