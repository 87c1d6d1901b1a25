/*
 * Declares the WalkShareStyleItem field mItem and passes the component, root and observable-slot
 * count straight to ViewDataBinding.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.walk.WalkShareStyleItem;

public abstract class ItemWalkShareStyleListBinding extends ViewDataBinding {

    public WalkShareStyleItem mItem;

    public ItemWalkShareStyleListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
