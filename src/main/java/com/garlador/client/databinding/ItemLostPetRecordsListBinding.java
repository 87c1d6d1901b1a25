/*
 * Holds the six bound views of a lost-pet record row and the LostPetViewModel last passed to the
 * binding. The subclass fills the views from the layout and writes to them in executeBindings.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.lose.LostPetViewModel;

public abstract class ItemLostPetRecordsListBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setVariable and read on each rebind; it may be null, in which case the
     * subclass clears the row's texts.
     */
    public LostPetViewModel mViewModel;
    public final ShapeableImageView photo;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView statusText;

    public ItemLostPetRecordsListBinding(DataBindingComponent component, View view
        , ShapeableImageView photo
        , AppCompatImageView actionIcon
        , AppCompatTextView titleText
        , AppCompatTextView dateText
        , AppCompatTextView subtitleText
        , AppCompatTextView statusText
        ) {
        // One observed-field slot, used for the view model.
        super((Object) component, view, 1);
        this.photo = photo;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }
}
