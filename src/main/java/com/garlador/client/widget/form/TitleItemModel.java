/*
 * A form row of item type 0 whose only data is its key, given as text or as a string resource; the
 * adapter renders it with the default layout.
 */
package com.garlador.client.widget.form;

import app.util3.AndroidUtils;

public class TitleItemModel extends FormItemModel {

    private static final int TYPE = 0;

    @Override
    public int getItemType() {
        return TYPE;
    }

    public TitleItemModel(String value) {
        super(value);
    }

    public TitleItemModel(int resId) {
        super(AndroidUtils.getString(resId));
    }

}
