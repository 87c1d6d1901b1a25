/*
 * Declares the image field and the bound FamilyBannerItemModel for a banner row; the subclass maps
 * the layout into them.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.family.FamilyBannerItemModel;

public abstract class ItemLostBannerBinding extends ViewDataBinding {

    public FamilyBannerItemModel mModel;
    public final ShapeableImageView image;

    public ItemLostBannerBinding(DataBindingComponent component, View view, ShapeableImageView image) {
        // The 1 reserves a single observed-field slot, which the subclass fills with
        // updateRegistration(0, ...).
        super((Object) component, view, 1);
        this.image = image;
    }
}
