/*
 * Holds the views of a wheel time picker dialog (the confirm button, the footer, the picker and
 * its container) as final fields. It declares no variables and reserves no observable slots, so
 * nothing here reacts to data changes.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.wheelpicker.WheelTimePicker;

public abstract class DialogWheelTimePickerBinding extends ViewDataBinding {

    public final MaterialButton confirmBtn;

    public final ConstraintLayout footerLayout;

    public final WheelTimePicker wheelTimePicker;

    public final ConstraintLayout pickerContainer;

    public DialogWheelTimePickerBinding(DataBindingComponent _bindingComponent, View _root,
        MaterialButton confirmBtn, ConstraintLayout footerLayout,
        WheelTimePicker wheelTimePicker, ConstraintLayout pickerContainer) {
        // Passes 0 as the count of observed fields.
        super((Object) _bindingComponent, _root, 0);
        this.confirmBtn = confirmBtn;
        this.footerLayout = footerLayout;
        this.wheelTimePicker = wheelTimePicker;
        this.pickerContainer = pickerContainer;
    }
}
