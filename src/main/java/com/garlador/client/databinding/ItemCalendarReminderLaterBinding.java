/*
 * Abstract binding for a calendar reminder row, holding the reminder image, title, time, label and
 * divider views together with the RemindersItemViewModel to show. The constructor stores the five
 * views from its parameters and passes 1 to the superclass, which reserves one observed-field slot
 * for mReminderItem.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.reminders.RemindersItemViewModel;

public abstract class ItemCalendarReminderLaterBinding extends ViewDataBinding {

    public final ShapeableImageView reminderImage;

    public final AppCompatTextView reminderLabel;

    public final View reminderDivider;

    public final AppCompatTextView reminderTime;

    public final AppCompatTextView reminderTitle;

    public RemindersItemViewModel mReminderItem;

    public ItemCalendarReminderLaterBinding(DataBindingComponent _bindingComponent, View _root,
            ShapeableImageView reminderImage, AppCompatTextView reminderTitle, AppCompatTextView reminderTime,
            AppCompatTextView reminderLabel, View reminderDivider) {
        super(_bindingComponent, _root, 1);
        this.reminderImage = reminderImage;
        this.reminderTitle = reminderTitle;
        this.reminderTime = reminderTime;
        this.reminderLabel = reminderLabel;
        this.reminderDivider = reminderDivider;
    }
}
