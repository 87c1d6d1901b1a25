/*
 * Holds the cancel and confirm buttons of a dialog layout as final fields that callers use
 * directly. The binding observes no fields and keeps no variables or view model.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogDisableBatteryOptimizationBinding
        extends ViewDataBinding {
    public DialogDisableBatteryOptimizationBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            MaterialButton cancelButton,
            MaterialButton confirmButton) {
        // A local field count of 0 means the base class reserves no slots for observed objects.
        super((Object) bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public final MaterialButton cancelButton;

    public final MaterialButton confirmButton;
}
