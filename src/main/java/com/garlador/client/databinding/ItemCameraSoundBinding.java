/*
 * Holds the icon and name views of a sound item row and the SoundItemModel it shows. The one
 * observable slot reserved in the constructor lets ItemCameraSoundBindingImpl watch viewModel.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.camera.SoundItemModel;

public abstract class ItemCameraSoundBinding extends ViewDataBinding {
    /**
     * Set it through setVariable so the model is registered for change notifications.
     */
    public SoundItemModel viewModel;
    public final AppCompatImageView iconView;
    public final TextView nameText;

    public ItemCameraSoundBinding(DataBindingComponent component, View view, AppCompatImageView iconView,
            TextView nameText) {
        super((Object) component, view, 1);
        this.iconView = iconView;
        this.nameText = nameText;
    }
}
