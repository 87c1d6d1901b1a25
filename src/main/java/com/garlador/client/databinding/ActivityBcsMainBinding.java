/*
 * Declares the abstract binding for a screen that exposes only a toolbar view, with one observable
 * local field reserved by the base constructor.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBcsMainBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    public ActivityBcsMainBinding(DataBindingComponent _bindingComponent, View _root
        , Toolbar toolbar
    ) {
        super((Object) _bindingComponent, _root, 1);
        this.toolbar = toolbar;
    }

}
