/*
 * Abstract binding for a reminder-type row that holds only the ReminderTypeItemModel, which its
 * implementation reads in executeBindings.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.reminders.ReminderTypeItemModel;

public abstract class ItemRemindersTypeBinding extends ViewDataBinding {
    public ReminderTypeItemModel item;

    public ItemRemindersTypeBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
