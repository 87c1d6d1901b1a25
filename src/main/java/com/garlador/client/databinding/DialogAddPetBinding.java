/*
 * Abstract binding base that keeps the negative and positive buttons as final fields, which
 * DialogAddPetBindingImpl passes in through its constructor.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogAddPetBinding extends ViewDataBinding {
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;

    public DialogAddPetBinding(DataBindingComponent bindingComponent, View root, MaterialButton negativeButton,
            MaterialButton positiveButton) {
        // The 0 tells ViewDataBinding that no local fields are observed, which matches an Impl
        // whose onFieldChange always returns false.
        super((Object) bindingComponent, root, 0);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }
}
