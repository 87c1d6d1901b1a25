package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.meitu.CalleRixTagPetItemModel;

/**
 * One pet of the share screen's pet picker, bound to its item model.
 */
public abstract class ItemCallerixTagPetsBinding extends ViewDataBinding {
    public CalleRixTagPetItemModel mItem;

    public ItemCallerixTagPetsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super((Object) _bindingComponent, _root, _localFieldCount);
    }
}
