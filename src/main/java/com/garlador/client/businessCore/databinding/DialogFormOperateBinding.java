/*
 * Holds the three text views of a form action dialog (cancel, confirm and title) as final fields;
 * no variables are declared here.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFormOperateBinding extends ViewDataBinding {

    public final AppCompatTextView cancelText;

    public final AppCompatTextView confirmText;

    public final AppCompatTextView titleText;

    public DialogFormOperateBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatTextView cancelText, AppCompatTextView confirmText, AppCompatTextView titleText) {
        // Passing 0 as the count of observed fields means this binding watches nothing.
        super((Object) _bindingComponent, _root, 0);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }
}
