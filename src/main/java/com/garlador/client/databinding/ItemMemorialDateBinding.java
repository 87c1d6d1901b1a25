/*
 * Holds the icon and four text views of a memorial-date row and the MemorialDateItemModel last
 * bound. The subclass writes the model's texts, colors, gravity and visibility into them.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.family.MemorialDateItemModel;

public abstract class ItemMemorialDateBinding extends ViewDataBinding {

    /**
     * Null until setVariable runs; for a null model the subclass blanks the texts and removes the
     * click listener.
     */
    public MemorialDateItemModel mModel;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView extraText;

    public ItemMemorialDateBinding(DataBindingComponent component, View view
        , AppCompatImageView icon
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView valueText
        , AppCompatTextView extraText
        ) {
        // One observed-field slot, used for the model.
        super((Object) component, view, 1);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.extraText = extraText;
    }
}
