/*
 * Labels a duration option for an option list. A value of zero gets its own string resource, and
 * any other value is shown as the number, a space and a unit string resource.
 */
package com.garlador.client.collar.popup;

import app.config2.ItemBinder;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.model.ValueHolder;

import collar.DurationOption;

import app.util3.AndroidUtils;

public class SleepTimerItemModel extends OptionItemModel<DurationOption> {
    public SleepTimerItemModel(ValueHolder holder, ItemBinder binder) {
        super(holder, binder);
    }

    @Override
    public final String getLabel() {
        int value = data.value;
        if (value == 0) {
            return AndroidUtils.getString(2132017597);
        }
        return value + " " + AndroidUtils.getString(2132018024);
    }
}
