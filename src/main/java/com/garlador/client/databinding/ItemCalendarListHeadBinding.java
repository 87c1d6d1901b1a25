/*
 * Abstract binding for the calendar list header that exposes the background view and the color
 * value. setColor is left to the implementation, and no fields are observed.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCalendarListHeadBinding extends ViewDataBinding {

    public final View backgroundView;

    public int mColor;

    public ItemCalendarListHeadBinding(DataBindingComponent _bindingComponent, View _root,
            View backgroundView) {
        super(_bindingComponent, _root, 0);
        this.backgroundView = backgroundView;
    }

    public abstract void setColor(int i);
}
