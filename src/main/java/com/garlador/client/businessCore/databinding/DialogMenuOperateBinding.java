/*
 * Holds the three text views of a menu dialog as final fields; the binding takes no view model,
 * and its subclass sets the visuals.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMenuOperateBinding extends ViewDataBinding {

    public final AppCompatTextView firstItemText;

    public final AppCompatTextView secondItemText;

    public final AppCompatTextView thirdItemText;

    public DialogMenuOperateBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatTextView firstItemText, AppCompatTextView secondItemText,
        AppCompatTextView thirdItemText) {
        // Passing 0 observable slots means nothing here is watched for changes.
        super((Object) _bindingComponent, _root, 0);
        this.firstItemText = firstItemText;
        this.secondItemText = secondItemText;
        this.thirdItemText = thirdItemText;
    }
}
