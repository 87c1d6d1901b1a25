/*
 * Base class that holds the ImageItemModel variable. The subclass passes a local field count of 1,
 * so the item can be watched in slot 0.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.vip.VipImageAdapter;

public abstract class ItemVipImgListBinding extends ViewDataBinding {

    // variables
    public VipImageAdapter.ImageItemModel item;

    public ItemVipImgListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
