/*
 * Abstract base for the banner ad list item binding; it only forwards construction to
 * ViewDataBinding.
 */
package com.garlador.client.gromore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerAdListBinding extends ViewDataBinding {

    public ItemBannerAdListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
