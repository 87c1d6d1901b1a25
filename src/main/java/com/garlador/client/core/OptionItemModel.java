/*
 * Selectable list item wrapping a ValueHolder and an ItemBinder. setSelected notifies field 343
 * only when the state really changes, and equals also compares selection.
 */
package com.garlador.client.core;

import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public abstract class OptionItemModel<T extends ValueHolder> extends BasicItemModel<T> {
    public boolean selected = false;

    public OptionItemModel(ValueHolder data, ItemBinder listener) {
        this.data = (T) data;
        this.listener = listener;
    }

    public void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            notifyFieldChanged(343);
        }
    }

    public abstract String getLabel();

    @Override
    public boolean equals(Object obj) {
        // Two items that differ only in selection are therefore unequal.
        return super.equals(obj) && this.selected == ((OptionItemModel) obj).selected;
    }
}
