/*
 * A brand option row. Its label is the brand's display name, and it carries a product count that
 * the brand picker fills in. Equality includes that count, so a row is redrawn when only the count
 * changes.
 */
package com.garlador.client.ui.pet.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.db.entity.LifeBrandEntity;

import app.config2.ItemBinder;

public class LifeBrandItemModel extends OptionItemModel<LifeBrandEntity> {
    /**
     * Starts at 0. The brand picker sets it only when it holds a product list.
     */
    public int productCount = 0;

    public LifeBrandItemModel(@NonNull LifeBrandEntity t, ItemBinder binder) {
        super(t, binder);
    }

    @Override
    public final String getLabel() {
        return data.getDisplayName();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // The && short-circuits, so the cast runs only after super.equals has already returned
        // true.
        return super.equals(obj) && this.productCount == ((LifeBrandItemModel) obj).productCount;
    }
}
