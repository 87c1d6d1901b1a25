/*
 * Abstract base for the pet-head item binding, holding one image view and the WalkPetHeadItemModel
 * that the subclass binds.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.walk.WalkPetHeadItemModel;

public abstract class ItemWalkPetHeadListBinding extends ViewDataBinding {

    public WalkPetHeadItemModel mModel;

    public final ShapeableImageView imageView;

    public ItemWalkPetHeadListBinding(DataBindingComponent bindingComponent, View _root,
                                      ShapeableImageView imageView) {
        // One observable slot, which the subclass registers for the model.
        super((Object) bindingComponent, _root, 1);
        this.imageView = imageView;
    }
}
