/*
 * A form row of item type 2 that pairs a value with an option ValueHolder. Two rows are equal only
 * when type, key, value and option all match, which is also the test an indexOf lookup over a row
 * list uses. A click is passed to petDoc's onItemBound with the value and the row, and is dropped
 * when petDoc is null.
 */
package com.garlador.client.widget.form;

import android.view.View;

import com.garlador.client.model.ValueHolder;
import com.garlador.client.ui.pet.PetDocViewModel;

public class MultiSelectOptionModel<T extends ValueHolder> extends FormItemModel {

    private static final int TYPE = 2;

    public final String value;

    public final ValueHolder option;

    public final PetDocViewModel petDoc;

    public MultiSelectOptionModel(String key, ValueHolder _option, String _value, PetDocViewModel _petDoc) {
        super(key);

        this.petDoc = _petDoc;
        value = _value;
        option = _option;
    }

    @Override
    public final int getItemType() {
        return TYPE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (super.equals(obj) && obj instanceof MultiSelectOptionModel) {
            if (this == obj) return true;

            MultiSelectOptionModel other = (MultiSelectOptionModel) obj;
            return value.equals(other.value) && option.equals(other.option);
        }
        return false;
    }

    public void onClick(View view) {
        if (petDoc != null) {
            petDoc.onItemBound(view, value, this);
        }
    }
}
