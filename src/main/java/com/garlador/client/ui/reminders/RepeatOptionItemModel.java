package com.garlador.client.ui.reminders;

import app.reminder.OptionItem;

import app.util3.AndroidUtils;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public class RepeatOptionItemModel extends OptionItemModel<OptionItem> {
    public RepeatOptionItemModel(ValueHolder valueHolder, ItemBinder itemBinder) {
        super(valueHolder, itemBinder);
    }

    @Override
    public final String getLabel() {
        // The label is looked up from data.value on every call, so it follows the current
        // language.
        return AndroidUtils.getString(data.nameRes);
    }
}
