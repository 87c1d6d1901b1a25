/*
 * Declares the views of a device tag row and the DeviceItemView bound to them, leaving the binding
 * logic to a subclass.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.device.ui.DeviceItemView;

public abstract class ItemDeviceTagBinding extends ViewDataBinding {

    public final AppCompatImageView badgeImage;

    public final ShapeableImageView iconImage;

    public final AppCompatTextView nameText;

    public DeviceItemView deviceView;

    public final AppCompatTextView titleText;

    /**
     * Parameters arrive as icon, badge, name, title, which differs from field order, so an
     * implementation must pass views in exactly this order. The single local slot given to super
     * allows one object to be observed.
     */
    public ItemDeviceTagBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            ShapeableImageView _iconImage,
            AppCompatImageView _badgeImage,
            AppCompatTextView _nameText,
            AppCompatTextView _titleText
    ) {
        super((Object) _bindingComponent, _root, 1);
        this.iconImage = _iconImage;
        this.badgeImage = _badgeImage;
        this.nameText = _nameText;
        this.titleText = _titleText;
    }
}
