/*
 * Abstract base holding the EditBusinessCardViewModel variable that its generated subclass sets
 * and binds; the subclass passes the observable slot count through.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;

public abstract class ItemBCardInfoExAddBinding extends ViewDataBinding {
    public EditBusinessCardViewModel viewModel;

    public ItemBCardInfoExAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
