/*
 * Declares the views and the view-model field for a reminder row.
 * ItemCalendarReminderTodayBindingImpl assigns these views from its mapped bindings array and
 * writes values into them from viewModel.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.reminders.RemindersItemViewModel;

public abstract class ItemCalendarReminderTodayBinding extends ViewDataBinding {
    /**
     * Read during executeBindings. Assign it through setVariable so the model is observed and a
     * rebind is scheduled.
     */
    public RemindersItemViewModel viewModel;
    public final ShapeableImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final View leftDivider;
    public final View bottomDivider;

    public ItemCalendarReminderTodayBinding(DataBindingComponent component, View view, ShapeableImageView iconView,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descriptionText,
            View leftDivider, View bottomDivider) {
        // The third argument reserves one observable slot, which the implementation uses for
        // viewModel as slot 0.
        super((Object) component, view, 1);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.leftDivider = leftDivider;
        this.bottomDivider = bottomDivider;
    }
}
