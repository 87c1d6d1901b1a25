package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.testing.BCSMainItemView;

/**
 * Binding for one body-condition test entry. It is abstract, so instances only come from
 * ItemTestingBcsBindingImpl, which supplies the icon and the label.
 */
public abstract class ItemTestingBcsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView labelView;

    /**
     * The bound entry. It stays null until one is assigned.
     */
    public BCSMainItemView mainItemView;

    public ItemTestingBcsBinding(DataBindingComponent component, View view, AppCompatImageView iconView,
            AppCompatTextView labelView) {
        // One local observable slot, used for the entry.
        super((Object) component, view, 1);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
