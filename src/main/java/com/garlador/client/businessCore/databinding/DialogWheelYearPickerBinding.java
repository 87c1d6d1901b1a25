/*
 * Abstract base binding for the year picker dialog layout, keeping final references to a button, a
 * WheelYearPicker from the wheelpicker library and two constraint layouts. It passes zero local
 * field slots to ViewDataBinding, so no model is ever registered for change callbacks.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alrilin.wheelpicker.widgets.WheelYearPicker;

public abstract class DialogWheelYearPickerBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ConstraintLayout layout;

    public final WheelYearPicker picker;

    public final ConstraintLayout container;

    public DialogWheelYearPickerBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button, ConstraintLayout layout, WheelYearPicker picker, ConstraintLayout container) {
        super((Object) _bindingComponent, _root, 0);
        this.button = button;
        this.layout = layout;
        this.picker = picker;
        this.container = container;
    }
}
