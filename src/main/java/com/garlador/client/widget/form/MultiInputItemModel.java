/*
 * A text-entry form row of item type 4 whose key comes from a string resource and whose text is
 * never null, because a null argument becomes the empty string. Content sameness compares the
 * text, so an edit counts as a change for the diff. Equality adds the variant, which is always 1
 * here, to the base type-and-key check. A SingleInputItemModel never equals one of these rows
 * because its type is 6.
 */
package com.garlador.client.widget.form;

import app.util3.AndroidUtils;

import com.garlador.client.ui.pet.PetDocViewModel;

public class MultiInputItemModel extends FormItemModel {

    private static final int TYPE = 4;

    public final int variant;

    @Override
    public int getItemType() {
        return TYPE;
    }

    public final PetDocViewModel petDoc;

    public String text;

    @Override
    public final boolean isSameContent(FormItemModel theOther) {
        if (theOther instanceof MultiInputItemModel) {
            MultiInputItemModel aOther = (MultiInputItemModel) theOther;
            return text.equals(aOther.text);
        }
        return false;
    }

    public MultiInputItemModel(int resId, String _text, PetDocViewModel _petDoc) {
        super(AndroidUtils.getString(resId));
        text = _text == null ? "" : _text;
        petDoc = _petDoc;
        variant = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (super.equals(obj) && obj instanceof MultiInputItemModel) {
            MultiInputItemModel other = (MultiInputItemModel) obj;
            return this == obj || variant == other.variant;
        }
        return false;
    }

}
