/*
 * Base for form rows: each row has a key and a type number, and two rows are equal when both
 * match. isSameContent defaults to true, so a subclass that does not override it never reports
 * changed content.
 */
package com.garlador.client.widget.form;

import com.garlador.client.core.BasicViewModel;

import java.util.Objects;

public abstract class FormItemModel extends BasicViewModel {

    public final String key;

    public FormItemModel(String key) {
        super();
        this.key = key;
    }

    public abstract int getItemType();

    public boolean isSameContent(FormItemModel theOther) {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FormItemModel)) return false;
        if (this == obj) return true;
        FormItemModel other = (FormItemModel) obj;
        return getItemType() == other.getItemType() && Objects.equals(key, other.key);
    }
}
