/*
 * Abstract base binding that holds the EditBusinessCardViewModel variable and two
 * ShapeableImageView references, avatarView and photoView, passed in by a subclass; it asks
 * ViewDataBinding for one observable slot.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;

public abstract class ItemBCardMainFormBinding extends ViewDataBinding {
    public EditBusinessCardViewModel viewModel;
    public final ShapeableImageView avatarView;
    public final ShapeableImageView photoView;

    public ItemBCardMainFormBinding(DataBindingComponent _bindingComponent, View _root
        , ShapeableImageView avatarView
        , ShapeableImageView photoView
    ) {
        super((Object) _bindingComponent, _root, 1);
        this.avatarView = avatarView;
        this.photoView = photoView;
    }
}
