/*
 * Base binding that stores the TitleItemModel set as variable item and forwards the component,
 * root and field count to ViewDataBinding.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetFormTitleBinding extends ViewDataBinding {
    public com.garlador.client.widget.form.TitleItemModel item;
    public WidgetFormTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
