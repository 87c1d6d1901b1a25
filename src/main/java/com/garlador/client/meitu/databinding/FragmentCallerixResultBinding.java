/*
 * Abstract base for the AI result screen's binding. It holds the action button, three image views
 * and an overlay view, plus the bound view model. The subclass fills the overlay image, sets the
 * click listener and drives the progress bar.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.meitu.ui.ai.CalleRixViewModel;

public abstract class FragmentCallerixResultBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setVariable and used to feed the image path and the click listener.
     */
    public CalleRixViewModel mViewModel;
    public final MaterialButton actionButton;
    public final AppCompatImageView thumbnailView;
    public final AppCompatImageView previewView;
    public final AppCompatImageView overlayImage;
    public final View overlayView;

    public FragmentCallerixResultBinding(DataBindingComponent component, View view
        , MaterialButton actionButton
        , AppCompatImageView thumbnailView
        , AppCompatImageView previewView
        , AppCompatImageView overlayImage
        , View overlayView
    ) {
        // Two observable slots: slot 0 for the loading LiveData and slot 1 for the view model, as
        // the subclass registers them.
        super((Object) component, view, 2);
        this.actionButton = actionButton;
        this.thumbnailView = thumbnailView;
        this.previewView = previewView;
        this.overlayImage = overlayImage;
        this.overlayView = overlayView;
    }
}
