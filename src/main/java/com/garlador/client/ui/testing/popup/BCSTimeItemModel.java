/*
 * Option item for a BcsTime value, built from a value holder and binder and shown with the wrapped
 * value's own label.
 */
package com.garlador.client.ui.testing.popup;

import time.BcsTime;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public class BCSTimeItemModel extends OptionItemModel<BcsTime> {


    @Override
    public final String getLabel() {
        // The label is read from the wrapped data at each call, so it follows the current value.
        return data.getLabel();
    }

    public BCSTimeItemModel(ValueHolder holder, ItemBinder optionChangeTask) {
        super(holder, optionChangeTask);
    }
}
