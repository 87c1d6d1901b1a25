/*
 * Abstract binding for a dialog whose cancel and confirm buttons are exposed as final fields. It
 * observes no fields and keeps no variables.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogWalkBackgroundPermissionBinding extends ViewDataBinding {

    public DialogWalkBackgroundPermissionBinding(DataBindingComponent bindingComponent,
                                                 View root,
                                                 MaterialButton button1, MaterialButton button2) {
        // A local field count of 0 leaves the base class with no slots for observed objects.
        super((Object) bindingComponent, root, 0);
        this.cancelButton = button1;
        this.confirmButton = button2;
    }

    public final MaterialButton cancelButton;

    public final MaterialButton confirmButton;
}
