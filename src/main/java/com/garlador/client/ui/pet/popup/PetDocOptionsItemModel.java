/*
 * A generic dictionary option row whose displayed text is the wrapped entry's label.
 */
package com.garlador.client.ui.pet.popup;

import androidx.annotation.NonNull;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public class PetDocOptionsItemModel extends OptionItemModel<FixedDictImp> {
    public PetDocOptionsItemModel(@NonNull ValueHolder t, ItemBinder binder) {
        super(t, binder);
    }

    @Override
    public final String getLabel() {
        return data.getLabel();
    }
}
