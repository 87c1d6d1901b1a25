package com.garlador.client.im.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a tip row with one text view. It has no bound variable and 0 observed objects.
 */
public abstract class ItemFeedbackTipBinding extends ViewDataBinding {

    public final AppCompatTextView tipView;


    public ItemFeedbackTipBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView tipView) {
        super((Object) bindingComponent, root, 0);
        this.tipView = tipView;
    }
}
