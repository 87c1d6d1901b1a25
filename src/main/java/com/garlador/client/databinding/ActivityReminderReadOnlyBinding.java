/*
 * Declares the base binding for the read-only reminder layout: eight view references fixed at
 * construction, plus a ReminderDetailViewModel variable.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.reminders.ReminderDetailViewModel;

public abstract class ActivityReminderReadOnlyBinding extends ViewDataBinding {
    public final ConstraintLayout submitButton;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView repeatText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView petRecyclerView;
    public final AppCompatTextView remindSwitch;
    /**
     * Unlike the view fields, this one is public and non-final; it stays null until it is
     * assigned.
     */
    public ReminderDetailViewModel viewModel;

    public ActivityReminderReadOnlyBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout submitButton, LinearLayoutCompat contentLayout, AppCompatTextView timeText, AppCompatTextView titleText, AppCompatTextView repeatText, AppCompatTextView dateText, AppCompatTextView petRecyclerView, AppCompatTextView remindSwitch) {
        // The 2 tells ViewDataBinding how many observable fields a subclass may register, using
        // local ids 0 and 1.
        super((Object) _bindingComponent, _root, 2);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.titleText = titleText;
        this.repeatText = repeatText;
        this.dateText = dateText;
        this.petRecyclerView = petRecyclerView;
        this.remindSwitch = remindSwitch;
    }
}
