/*
 * Abstract binding for a left-side tag message row. It keeps the message text view and the
 * TagMessageItemModel, and its third superclass argument reserves one observable slot for that
 * item.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.device.tag.TagMessageItemModel;

public abstract class ItemTagMessageLeftBinding extends ViewDataBinding {
    public final AppCompatTextView messageText;
    public TagMessageItemModel item;

    public ItemTagMessageLeftBinding(DataBindingComponent bindingComponent, View rootView, AppCompatTextView messageTextView) {
        super((Object) bindingComponent, rootView, 1);
        this.messageText = messageTextView;
    }
}
