/*
 * A selectable option row of item type 3, grouped with other rows by value and told apart from
 * them by option. selected starts false and changes only through setSelected, which calls
 * notifyChange only when the flag actually flips. For the diff, equality uses type, key, value and
 * option, while content sameness compares only selected, so a selection change shows up as the
 * same row with new content. A click passes the value and the row to the listener's onItemBound,
 * for example a FormViewModel, and is ignored when there is no listener.
 */
package com.garlador.client.widget.form;

import android.view.View;

import app.config2.ItemBinder;

import com.garlador.client.model.ValueHolder;

public class SelectOptionModel<T extends ValueHolder> extends FormItemModel {

    private static final int TYPE = 3;
    public final ItemBinder listener;
    public final String value;
    public final ValueHolder option;
    public boolean selected = false;

    public SelectOptionModel(String key, ValueHolder option, String value, ItemBinder listener) {
        super(key);
        this.option = option;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public final boolean isSameContent(FormItemModel theOther) {
        if (theOther instanceof SelectOptionModel) {
            SelectOptionModel aOther = (SelectOptionModel) theOther;
            return selected == aOther.selected;
        }
        return false;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }

    public final void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            notifyChange(66);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj) && obj instanceof SelectOptionModel) {
            if (this == obj) return true;

            SelectOptionModel other = (SelectOptionModel) obj;
            return value.equals(other.value) && option.equals(other.option);
        }
        return false;
    }

    public void onClick(View view) {
        if (listener != null) {
            listener.onItemBound(view, value, this);
        }
    }
}
