/*
 * Abstract base for a tarot-result text row; it only holds the bound TarotResultItemModel.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.tarot.TarotResultItemModel;

public abstract class ItemTarotResultContentBinding extends ViewDataBinding {

    public TarotResultItemModel mModel;

    public ItemTarotResultContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
