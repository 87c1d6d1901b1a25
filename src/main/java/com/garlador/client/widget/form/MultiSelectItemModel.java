/*
 * A form row of item type 1 that holds a value and is equal to another row only when type, key and
 * value all match. A click is passed to petDoc's onItemBound along with the value and the row
 * itself, and does nothing when petDoc is null. Content sameness keeps the base default of true.
 */
package com.garlador.client.widget.form;

import android.view.View;

import app.util3.AndroidUtils;

import com.garlador.client.ui.pet.PetDocViewModel;

public class MultiSelectItemModel extends FormItemModel {

    private static final int TYPE = 1;

    public final String value;

    public final PetDocViewModel petDoc;

    public MultiSelectItemModel(int resId, String _value, PetDocViewModel _petDoc) {
        super(AndroidUtils.getString(resId));
        petDoc = _petDoc;
        value = _value;
    }

    @Override
    public final int getItemType() {
        return TYPE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (super.equals(obj) && obj instanceof MultiSelectItemModel) {
            MultiSelectItemModel other = (MultiSelectItemModel) obj;
            if (this == obj) return true;
            return value.equals(other.value);
        }
        return false;
    }

    public void onClick(View view) {
        if (petDoc != null) {
            petDoc.onItemBound(view, value, this);
        }
    }
}
