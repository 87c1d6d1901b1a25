/*
 * Abstract data binding base for an add-option dialog, exposing its cancel button, confirm button
 * and text input field as final references. The 0 passed to the superclass means it tracks no
 * observables, and it declares no view model variable.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogAddOptionBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final TextInputEditText inputField;

    public DialogAddOptionBinding(DataBindingComponent _bindingComponent, View _root,
        MaterialButton cancelButton, MaterialButton confirmButton, TextInputEditText inputField) {
        super((Object) _bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
    }
}
