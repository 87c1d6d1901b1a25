/*
 * Base type for the notification row binding: it keeps the four text views that
 * ItemNotificationsNotifBindingImpl fills and the mItem it reads from. It passes 1 to
 * ViewDataBinding as the number of observed local fields, which the subclass uses as field 0 for
 * the item.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.notifications.NotificationsItemView;

public abstract class ItemNotificationsNotifBinding extends ViewDataBinding {

    public final AppCompatTextView amountText;

    public final AppCompatTextView iconText;

    /**
     * Current row model; executeBindings in the subclass reads it, and setVariable replaces it.
     */
    public NotificationsItemView mItem;

    public final AppCompatTextView timeText;

    public final AppCompatTextView titleText;

    public ItemNotificationsNotifBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView timeText, AppCompatTextView amountText, AppCompatTextView iconText) {
        super((Object) bindingComponent, root, 1);
        this.titleText = titleText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.iconText = iconText;
    }
}
