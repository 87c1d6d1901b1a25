/*
 * Holds the close text view of a preview action dialog; the binding reserves one observable slot
 * but declares no view model field.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPreviewOperateBinding extends ViewDataBinding {

    public final AppCompatTextView closeText;

    public DialogPreviewOperateBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatTextView closeText) {
        super((Object) _bindingComponent, _root, 1);
        this.closeText = closeText;
    }
}
