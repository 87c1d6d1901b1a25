/*
 * Holds the icon and check-in area views of a check-in day cell and the CheckInDayItemModel it
 * shows. The single observable slot lets ItemCheckInDayBindingImpl watch viewModel.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.task.CheckInDayItemModel;

public abstract class ItemCheckInDayBinding extends ViewDataBinding {
    /**
     * Assign through setVariable so the model is observed and a rebind is requested.
     */
    public CheckInDayItemModel viewModel;
    public final AppCompatImageView iconView;
    public final View checkInArea;

    public ItemCheckInDayBinding(DataBindingComponent component, View view, AppCompatImageView iconView,
            View checkInArea) {
        super((Object) component, view, 1);
        this.iconView = iconView;
        this.checkInArea = checkInArea;
    }
}
