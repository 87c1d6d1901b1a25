/*
 * Wraps a ReminderType as a selectable option item whose label is looked up from the type's label
 * resources.
 */
package com.garlador.client.ui.reminders;

import app.reminder.ReminderType;

import app.util3.AndroidUtils;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public class ReminderTypeItemModel extends OptionItemModel<ReminderType> {
    public ReminderTypeItemModel(ValueHolder valueHolder, ItemBinder itemBinder) {
        super(valueHolder, itemBinder);
    }

    @Override
    public final String getLabel() {
        // data.value indexes LABEL_RES directly, so a value outside the array throws.
        return AndroidUtils.getString(ReminderType.LABEL_RES[data.value]);
    }

    @Override
    public final void setSelected(boolean selected) {
        // The selection is compared before and after the super call, so property 185 is notified
        // only on a real change. Setting the same value again notifies nothing.
        boolean prev = this.selected;
        super.setSelected(selected);
        if (prev != this.selected) {
            notifyPropertyChanged(185);
        }
    }
}
