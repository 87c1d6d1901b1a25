/*
 * Base binding for a layout whose only bound view is a checked text view, holding that view and
 * the SelectOptionModel set as variable option. The superclass is given one local observable field
 * slot.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetFormRadionButtonBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatCheckedTextView radioButton;
    public com.garlador.client.widget.form.SelectOptionModel option;
    public WidgetFormRadionButtonBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatCheckedTextView radioButton
        ) {
        super((Object) _bindingComponent, _root, 1);
        this.radioButton = radioButton;
    }
}
