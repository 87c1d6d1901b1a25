/*
 * Title row model that reports item type 100, letting its list tell it apart from other row types.
 */
package com.garlador.client.ui.vip;

import com.garlador.client.widget.form.TitleItemModel;

public class BagsTitleItemModel extends TitleItemModel {

    public BagsTitleItemModel(String title) {
        super(title);
    }

    @Override
    public final int getItemType() {
        return 100;
    }
}
