/*
 * Abstract binding for a pet list row, holding the pet image, a status icon, the name and breed
 * text views and the current PetItemModel. The one observable slot passed to the superclass is
 * where implementations register the pet, so its property changes can update single views.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.home.PetItemModel;

public abstract class ItemPetsListBinding extends ViewDataBinding {

    public final ShapeableImageView imageView;

    public final AppCompatImageView statusIcon;

    public final TextView nameText;

    public final TextView breedText;

    public PetItemModel mPet;

    /**
     * statusIcon, nameText and breedText must be passed in this order, which differs from their
     * order in the bindings array of the implementation.
     */
    public ItemPetsListBinding(DataBindingComponent component, View root,
                               ShapeableImageView imageView, AppCompatImageView statusIcon,
                               TextView nameText, TextView breedText) {
        super((Object) component, root, 1);

        this.imageView = imageView;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.breedText = breedText;
    }
}
