/*
 * Abstract base binding for the week picker dialog, exposing its button, a WheelPicker from the
 * wheelpicker library and two constraint layouts as final fields.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alrilin.wheelpicker.WheelPicker;

public abstract class DialogWheelWeekPickerBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ConstraintLayout layout;

    public final WheelPicker picker;

    public final ConstraintLayout container;

    public DialogWheelWeekPickerBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button, ConstraintLayout layout, WheelPicker picker, ConstraintLayout container) {
        // Zero local field slots: the layout binds no observable model, so there is nothing for
        // updateRegistration to track.
        super((Object) _bindingComponent, _root, 0);
        this.button = button;
        this.layout = layout;
        this.picker = picker;
        this.container = container;
    }
}
