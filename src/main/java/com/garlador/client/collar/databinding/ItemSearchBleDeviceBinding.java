/*
 * Abstract binding base for a Bluetooth search row that holds the BleSearchItemModel variable
 * mItem and passes through the observable slot count.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchBleDeviceBinding extends ViewDataBinding {
    // variables
    public com.garlador.client.collar.ui.BleSearchItemModel mItem;

    public ItemSearchBleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
