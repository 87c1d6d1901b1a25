package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.collar.ui.BleLightItemView;

/**
 * Abstract binding class for a BLE light device list item.
 */
@SuppressWarnings("unchecked")
public abstract class ItemDeviceLightBleBinding extends ViewDataBinding {

    /**
     * ImageView for displaying an icon.
     */
    public final com.google.android.material.imageview.ShapeableImageView icon;

    /**
     * ImageView for displaying a thumbnail.
     */
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;

    /**
     * ImageView for displaying a status icon.
     */
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;

    /**
     * TextView for displaying a title.
     */
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * TextView for displaying a subtitle.
     */
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * TextView for displaying an action.
     */
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    /**
     * Constructor for ItemDeviceLightBleBinding.
     * @param bindingComponent The binding component.
     * @param root The root view.
     * @param icon The ImageView for the icon.
     * @param thumbnail The ImageView for the thumbnail.
     * @param statusIcon The ImageView for the status icon.
     * @param titleText The TextView for the title.
     * @param subtitleText The TextView for the subtitle.
     * @param actionText The TextView for the action.
     */
    public ItemDeviceLightBleBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.imageview.ShapeableImageView icon, androidx.appcompat.widget.AppCompatImageView thumbnail, androidx.appcompat.widget.AppCompatImageView statusIcon, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView actionText) {
        // The 1 reserves one observed local field, slot 0, which the implementation points at the
        // bound item.
        super((Object)bindingComponent, root, 1);
        // All six views are handed in by the implementation from its mapBindings array and are
        // never reassigned.
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * The item bound to this layout.
     */
    public BleLightItemView item;
}
