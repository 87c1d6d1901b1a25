/*
 * Abstract base binding for the year-month picker dialog, holding final references to a button, a
 * WheelYearMonthPicker and two constraint layouts that the subclass constructor supplies.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.wheelpicker.WheelYearMonthPicker;

public abstract class DialogWheelYearMonthPickerBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ConstraintLayout layout;

    public final WheelYearMonthPicker picker;

    public final ConstraintLayout container;

    public DialogWheelYearMonthPickerBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button, ConstraintLayout layout, WheelYearMonthPicker picker, ConstraintLayout container) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked, which matches
        // the subclass's onFieldChange returning false.
        super((Object) _bindingComponent, _root, 0);
        this.button = button;
        this.layout = layout;
        this.picker = picker;
        this.container = container;
    }
}
