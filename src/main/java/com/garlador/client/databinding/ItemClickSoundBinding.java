/*
 * Declares the icon, title and subtitle views of a click-sound row and the ClickSoundItemView
 * field it displays. The constructor reserves one observable slot for change tracking.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.training.ClickSoundItemView;

public abstract class ItemClickSoundBinding extends ViewDataBinding {
    /**
     * Holds the object the row shows. Unlike the other bindings here, its type is a
     * ClickSoundItemView rather than a model class.
     */
    public ClickSoundItemView itemView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public ItemClickSoundBinding(DataBindingComponent component, View view, AppCompatImageView iconView,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // The final argument 1 is the number of observable local slots the library allocates for
        // this binding.
        super((Object) component, view, 1);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
