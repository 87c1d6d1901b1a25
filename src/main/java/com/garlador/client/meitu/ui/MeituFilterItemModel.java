/*
 * An item model for one entry in the filter list: a preview image URI, its filter category and a
 * changeable selection flag.
 */
package com.garlador.client.meitu.ui;

import android.net.Uri;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.meitu.data.MeituSpecialCategory;

public class MeituFilterItemModel extends BasicItemModel<MeituFilterItemModel> {
    public final Uri uri;
    public final MeituSpecialCategory filter;
    public boolean selected;

    public MeituFilterItemModel(Uri uri, MeituSpecialCategory filter, boolean selected) {
        this.uri = uri;
        // Points the base model's data at itself, so binding code reads the fields straight from
        // this object.
        data = this;
        this.filter = filter;
        this.selected = selected;
    }
}
