/*
 * Abstract binding for an art image item that holds an ArtsItemModel variable and passes its
 * observable local field count to the base class.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.art.ArtsItemModel;

public abstract class ItemArtImageBinding extends ViewDataBinding {

    public ArtsItemModel mItem;

    public ItemArtImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
