/*
 * Abstract base for the pet chooser item binding, holding the avatar image, the title text view
 * and the ChoosePetItemModel variable. Its single local field slot is where the subclass registers
 * the model for change callbacks.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.pet.ChoosePetItemModel;

public abstract class ItemChoosePetBinding extends ViewDataBinding {

    public final ShapeableImageView image;

    public final TextView title;

    public ChoosePetItemModel mModel;

    public ItemChoosePetBinding(DataBindingComponent _bindingComponent, View _root, ShapeableImageView image, TextView title) {
        super((Object) _bindingComponent, _root, 1);
        this.image = image;
        this.title = title;
    }
}
