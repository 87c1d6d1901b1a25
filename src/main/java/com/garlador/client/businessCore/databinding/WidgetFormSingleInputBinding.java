/*
 * Base binding that holds the SingleInputItemModel set as variable item and passes the component,
 * root and local field count straight to ViewDataBinding.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetFormSingleInputBinding extends ViewDataBinding {
    public com.garlador.client.widget.form.SingleInputItemModel item;
    public WidgetFormSingleInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
