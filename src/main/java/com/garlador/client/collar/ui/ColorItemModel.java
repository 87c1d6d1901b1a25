/*
 * Wraps one color as a list item with two flags, selected and checked, each notifying its bindings
 * only when it actually flips. A null color is allowed and reads as 0 through getColor. Equality
 * is by identity, so list remove and contains calls find only the same instance, never another
 * item with the same color.
 */
package com.garlador.client.collar.ui;

import com.garlador.client.core.BasicItemModel;

import app.collar.listeners.ColorSelectListener;

import app.config2.ItemBinder;

public class ColorItemModel extends BasicItemModel<Integer> {

    public boolean selected = false;

    public boolean checked = false;

    public final ColorSelectListener listener2;

    public ColorItemModel(Integer data, ItemBinder binder, ColorSelectListener listener) {
        super(data, binder);
        listener2 = listener;
    }

    public int getColor() {
        return data == null ? 0 : (int) data;
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            notifyChange(56);
        }
    }

    public void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            notifyChange(343);
            notifyChange(56);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof ColorItemModel)) {
            return false;
        }

        return this == (ColorItemModel) obj;
    }
}
