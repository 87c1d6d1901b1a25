/*
 * Option item wrapping a StringValue; the label shown for it is the wrapped value string itself,
 * read from the inherited data field.
 */
package com.garlador.client.activity.referrer.popup;

import app.repository.StringValue;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public class RegionItemModel extends OptionItemModel<StringValue> {

    public RegionItemModel(ValueHolder model, ItemBinder binder) {
        super(model, binder);
    }

    @Override
    public final String getLabel() {
        return data.value;
    }
}
