/*
 * Declares the views of the pet doc tip screen that expressions or ids reach, plus the view-model
 * reference. The view fields are final and set once in the constructor. The 1 passed to super is
 * the number of observable local slots, matching the single view-model registration made in the
 * implementation.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.pet.PetDocTipViewModel;

public abstract class ActivityPetDocTipBinding extends ViewDataBinding {
    /**
     * Assigned by the implementation's setVariable and read at the start of each executeBindings
     * pass.
     */
    public PetDocTipViewModel mViewModel;
    public final MaterialButton actionButton;
    public final LinearLayoutCompat container;
    public final ShapeableImageView coverImage;
    public final NestedScrollView scrollView;
    public final AppCompatTextView infoView;
    public ActivityPetDocTipBinding(DataBindingComponent bindingComponent, View root,
        MaterialButton actionButton,
        LinearLayoutCompat container,
        ShapeableImageView coverImage,
        NestedScrollView scrollView,
        AppCompatTextView infoView) {
        // One local observable slot is reserved; slot 0 holds the view model.
        super((Object) bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.container = container;
        this.coverImage = coverImage;
        this.scrollView = scrollView;
        this.infoView = infoView;
    }
}
