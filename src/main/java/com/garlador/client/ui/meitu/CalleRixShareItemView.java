/*
 * Share-option row holding an Integer value with title and icon resource ids, its click handled by
 * the listener passed to the base model.
 */
package com.garlador.client.ui.meitu;

import com.garlador.client.core.BasicItemModel;

import ui.meitu.share.CalleRixShareClickListener;

public class CalleRixShareItemView extends BasicItemModel<Integer> {

    public final int titleRes;

    public final int iconRes;

    public CalleRixShareItemView(int value, int titleRes, int iconRes, CalleRixShareClickListener listener) {
        super(value, listener);
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
