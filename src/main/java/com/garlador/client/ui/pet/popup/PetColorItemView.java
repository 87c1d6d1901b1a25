/*
 * A pet color option row whose displayed text comes straight from the wrapped color entity's
 * label.
 */
package com.garlador.client.ui.pet.popup;

import androidx.annotation.NonNull;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.db.entity.PetColorEntity;
import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public class PetColorItemView extends OptionItemModel<PetColorEntity> {
    public PetColorItemView(@NonNull ValueHolder t, ItemBinder binder) {
        super(t, binder);
    }

    @Override
    public final String getLabel() {
        return data.getLabel();
    }
}
