/*
 * A MultiInputItemModel of item type 6, built with resource id 0, null text (stored as the empty
 * string) and no petDoc.
 */
package com.garlador.client.widget.form;

public class SingleInputItemModel extends MultiInputItemModel {

    private static final int TYPE = 6;

    @Override
    public final int getItemType() {
        return TYPE;
    }

    protected SingleInputItemModel() {
        super(0, null, null);
    }

}
