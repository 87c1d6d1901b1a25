/*
 * Abstract binding for a home-screen pet tile, holding the row view, the pet image and the current
 * PetItemModel, with one observable slot for registering the pet.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.home.PetItemModel;

public abstract class ItemPetsHomeBinding extends ViewDataBinding {

    public final View rowView;

    public final ShapeableImageView petsHomeImageItem;

    public PetItemModel mPet;

    /**
     * Parameter order differs from the sibling bindings: root comes first and the component third.
     */
    public ItemPetsHomeBinding(View root, View rowView, DataBindingComponent component,
                               ShapeableImageView petsHomeImageItem) {
        super((Object) component, root, 1);

        this.rowView = rowView;
        this.petsHomeImageItem = petsHomeImageItem;
    }
}
