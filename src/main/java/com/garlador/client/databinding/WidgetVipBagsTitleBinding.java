/*
 * Abstract base holding the TitleItemModel for a title row; the constructor only forwards the
 * binding component, the root and the observable field count.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.widget.form.TitleItemModel;

public abstract class WidgetVipBagsTitleBinding extends ViewDataBinding {

    public TitleItemModel mTitleItem;

    public WidgetVipBagsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
