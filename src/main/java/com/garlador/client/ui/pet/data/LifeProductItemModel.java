/*
 * A product option row whose displayed label is the product name of the wrapped entity.
 */
package com.garlador.client.ui.pet.data;

import androidx.annotation.NonNull;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public class LifeProductItemModel extends OptionItemModel<LifeProductEntity> {
    public LifeProductItemModel(@NonNull ValueHolder t, ItemBinder binder) {
        super(t, binder);
    }

    @Override
    public final String getLabel() {
        // Reads the product name, not the display name, even though the product picker's keyword
        // search matches on the display name.
        return data.getProductName();
    }
}
