/*
 * Declares the view model slot and the views of a screen with three images, a toolbar, five text
 * views and a divider. A subclass supplies the views from its slot array and fills viewModel in
 * setVariable.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.vip.VIPAndBagsViewModel;

public abstract class ActivityVipAndBagsBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setVariable stores a view model; executeBindings reads it from here.
     */
    public VIPAndBagsViewModel viewModel;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView centerImage;
    public final AppCompatImageView rightImage;
    public final Toolbar toolbar;
    public final AppCompatTextView discountText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView shippingText;
    public final AppCompatTextView goodsTitleText;
    public final AppCompatTextView originalPriceText;
    public final View divider;

    public ActivityVipAndBagsBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageView leftImage,
        AppCompatImageView centerImage,
        AppCompatImageView rightImage,
        Toolbar toolbar,
        AppCompatTextView discountText,
        AppCompatTextView totalText,
        AppCompatTextView shippingText,
        AppCompatTextView goodsTitleText,
        AppCompatTextView originalPriceText, View divider) {
        // The 1 reserves a single observable slot for the view model.
        super((Object) _bindingComponent, _root, 1);
        // Each view is assigned once to a final field, so the set of views stays fixed for the
        // binding's lifetime.
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.toolbar = toolbar;
        this.discountText = discountText;
        this.totalText = totalText;
        this.shippingText = shippingText;
        this.goodsTitleText = goodsTitleText;
        this.originalPriceText = originalPriceText;
        this.divider = divider;
    }

}
