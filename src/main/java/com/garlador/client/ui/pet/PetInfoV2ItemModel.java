/*
 * Base row model for the pet info list: a title from a string resource, a text value, a type code,
 * and content that subclasses override to add links.
 */
package com.garlador.client.ui.pet;

import app.util3.AndroidUtils;

import com.garlador.client.core.BasicViewModel;

public class PetInfoV2ItemModel extends BasicViewModel {
    public String title;
    public String value;

    public PetInfoV2ItemModel() {
    }

    public PetInfoV2ItemModel(int title, String value) {
        this.title = AndroidUtils.getString(title);
        this.value = value;
    }

    public int getItemType() {
        return 0;
    }

    public CharSequence getContent() {
        return value;
    }

    public final boolean isSameItem(PetInfoV2ItemModel m) {
        if (m == null) return false;
        // Each field matches when equal by equals() or when both are null. Titles "Age"/"Age" with
        // values null/null match; value "3" against null does not.
        return (this.title != null && this.title.equals(m.title) || this.title == m.title)
                && (this.value != null && this.value.equals(m.value) || this.value == m.value);

    }
}
