/*
 * An item model for one image in the main list: its URI and a changeable selection flag.
 */
package com.garlador.client.meitu.ui;

import android.net.Uri;

import com.garlador.client.core.BasicItemModel;

public class MeituMainItemModel extends BasicItemModel<MeituMainItemModel> {
    public final Uri uri;
    public boolean selected;

    public MeituMainItemModel(Uri uri, boolean selected) {
        this.uri = uri;
        // Makes the base model's data this object itself.
        data = this;
        this.selected = selected;
    }
}
