/*
 * Holds the views of a plain tip dialog: an OK text button, a close image, an icon, a message and
 * a title. Passing 0 to the superclass means that no observable fields are tracked.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNormalTipBinding extends ViewDataBinding {
    public final AppCompatTextView buttonOk;
    public final AppCompatImageView buttonClose;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvTitle;

    public DialogNormalTipBinding(DataBindingComponent component, View view, AppCompatTextView buttonOk,
            AppCompatImageView buttonClose, AppCompatImageView ivIcon, AppCompatTextView tvMessage,
            AppCompatTextView tvTitle) {
        // 0 observable local fields, matching a subclass that binds no variables.
        super((Object) component, view, 0);
        this.buttonOk = buttonOk;
        this.buttonClose = buttonClose;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
}
