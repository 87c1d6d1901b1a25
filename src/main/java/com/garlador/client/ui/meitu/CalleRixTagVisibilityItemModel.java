/*
 * Visibility option whose title string is resolved from its resource id at construction; its
 * IntValueHolder value is what onShare sends as publicStatus.
 */
package com.garlador.client.ui.meitu;

import app.util3.AndroidUtils;

import com.garlador.client.widget.form.SelectOptionModel;

import ui.meitu.share.CalleRixShareClickListener;

import value.IntValueHolder;

public class CalleRixTagVisibilityItemModel extends SelectOptionModel<IntValueHolder> {

    public CalleRixTagVisibilityItemModel(int titleId, IntValueHolder option, CalleRixShareClickListener listener) {
        super(AndroidUtils.getString(titleId), option, "1", listener);
    }
}
