/*
 * Abstract base for a tarot-category row. It holds the icon, name and description views and the
 * TarotCategoryItemView bound to them, which ItemTarotCategoryBindingImpl fills.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.tarot.popup.TarotCategoryItemView;

public abstract class ItemTarotCategoryBinding extends ViewDataBinding {

    public final AppCompatTextView descriptionView;
    public final AppCompatTextView nameView;
    public final AppCompatImageView icon;
    public TarotCategoryItemView mItem;

    public ItemTarotCategoryBinding(DataBindingComponent component, View view
            , AppCompatImageView icon
            , AppCompatTextView nameView
            , AppCompatTextView descriptionView
    ) {
        // One observable slot is reserved for the bound item.
        super((Object) component, view, 1);
        this.icon = icon;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
    }
}
