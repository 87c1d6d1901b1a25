/*
 * Declares the image view, the title, subtitle, time and status text views, and the
 * RemindersItemViewModel variable of a reminders list row.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.reminders.RemindersItemViewModel;

public abstract class ItemRemindersListBinding extends ViewDataBinding {
    public final ShapeableImageView image;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView titleView;
    public final TextView statusView;

    public RemindersItemViewModel item;

    public ItemRemindersListBinding(DataBindingComponent component, View view, ShapeableImageView image, TextView titleView,
            TextView subtitleView, TextView timeView, TextView statusView) {
        // One observed-field slot is reserved for the item; the parameters run image, title,
        // subtitle, time, status, which differs from the field order.
        super((Object) component, view, 1);
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.statusView = statusView;
    }
}
