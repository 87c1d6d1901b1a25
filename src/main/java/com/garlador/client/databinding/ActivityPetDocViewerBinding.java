/*
 * Declares the action button and image view of the pet doc viewer screen, plus the view-model
 * reference. The 1 passed to super reserves one observable local slot, which the implementation
 * uses for the view model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.pet.PetDocViewerViewModel;

public abstract class ActivityPetDocViewerBinding extends ViewDataBinding {
    /**
     * Assigned by the implementation's setVariable and read by its executeBindings.
     */
    public PetDocViewerViewModel mViewModel;
    public final MaterialButton actionButton;
    public final AppCompatImageView imageView;
    public ActivityPetDocViewerBinding(DataBindingComponent bindingComponent, View root,
        MaterialButton actionButton,
        AppCompatImageView imageView) {
        super((Object) bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.imageView = imageView;
    }
}
