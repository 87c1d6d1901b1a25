/*
 * Abstract binding base for a pet info layout: it holds final references to the root layout,
 * avatar image, list, toolbar, two text views and a divider, plus a mutable view model field.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.pet.PetInfoV2ViewModel;

public abstract class ActivityPetInfoV2Binding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Not assigned in this class, so it stays null until set elsewhere.
     */
    public PetInfoV2ViewModel viewModel;

    public final ShapeableImageView avatarImage;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final AppCompatTextView nameText;
    public final AppCompatTextView infoText;
    public final View divider;

    /**
     * Each view reference is assigned once here; 2 is passed as the local field count, and the
     * Object cast selects the ViewDataBinding constructor that takes an Object.
     */
    public ActivityPetInfoV2Binding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ShapeableImageView avatarImage, RecyclerView recyclerView,
                                    Toolbar toolbar, AppCompatTextView nameText, AppCompatTextView infoText, View divider) {
        super((Object) bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.infoText = infoText;
        this.divider = divider;
    }
}
