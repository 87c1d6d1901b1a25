/*
 * Abstract base for the closing row of a tarot result. It holds the left and right icon views and
 * the TarotResultItemModel bound to them.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.tarot.TarotResultItemModel;

public abstract class ItemTarotResultEndBinding extends ViewDataBinding {

    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public TarotResultItemModel mModel;

    public ItemTarotResultEndBinding(DataBindingComponent component, View view
            , AppCompatImageView leftIcon
            , AppCompatImageView rightIcon
    ) {
        // One observable slot is reserved so a subclass can watch mModel.
        super((Object) component, view, 1);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
