/*
 * Declares the two text views and the InfoDate variable of a reminder date cell.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.reminders.data.InfoDate;

public abstract class ItemRemindersInfoBinding extends ViewDataBinding {
    public final AppCompatTextView primaryView;
    public final AppCompatTextView secondaryView;

    public InfoDate info;

    public ItemRemindersInfoBinding(DataBindingComponent component, View view, AppCompatTextView primaryView,
            AppCompatTextView secondaryView) {
        // One observed-field slot is reserved for the InfoDate; the primary view comes before the
        // secondary in the parameters.
        super((Object) component, view, 1);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
