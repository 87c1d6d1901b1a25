/*
 * Abstract base for a tarot-archive row. It keeps the row's image, card container and three text
 * views, plus the TarotArchivesItemModel bound to them, so ItemTarotArchivesBindingImpl can fill
 * them.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.tarot.TarotArchivesItemModel;

public abstract class ItemTarotArchivesBinding extends ViewDataBinding {

    public final AppCompatTextView countView;
    public final FrameLayout container;
    public final ShapeableImageView image;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public TarotArchivesItemModel mModel;

    public ItemTarotArchivesBinding(DataBindingComponent component, View view
            , FrameLayout container
            , ShapeableImageView image
            , AppCompatTextView titleView
            , AppCompatTextView subtitleView
            , AppCompatTextView countView
    ) {
        // The final 1 reserves one observable slot, which the subclass uses to watch mModel.
        super((Object) component, view, 1);
        this.container = container;
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
