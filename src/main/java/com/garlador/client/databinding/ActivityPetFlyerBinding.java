/*
 * Declares the views of the pet flyer screen: two buttons, the root layout, an image and five text
 * views, plus the view-model reference. Each view field is final and assigned once in the
 * constructor. The 1 passed to super reserves the single observable local slot that the
 * implementation uses for the view model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.lose.PetFlyerViewModel;

public abstract class ActivityPetFlyerBinding extends ViewDataBinding {
    /**
     * Assigned by the implementation's setVariable and read at the start of each executeBindings
     * pass.
     */
    public PetFlyerViewModel mViewModel;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView detailView;
    public final AppCompatTextView contactView;
    public final AppCompatTextView statusView;
    public ActivityPetFlyerBinding(DataBindingComponent bindingComponent, View root,
        MaterialButton firstButton,
        MaterialButton secondButton,
        ConstraintLayout rootLayout,
        AppCompatImageView imageView,
        AppCompatTextView dateView,
        AppCompatTextView nameView,
        AppCompatTextView detailView,
        AppCompatTextView contactView,
        AppCompatTextView statusView) {
        // One observable local slot is reserved; slot 0 holds the view model.
        super((Object) bindingComponent, root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.detailView = detailView;
        this.contactView = contactView;
        this.statusView = statusView;
    }
}
