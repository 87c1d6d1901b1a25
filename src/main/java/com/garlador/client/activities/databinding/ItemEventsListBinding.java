/*
 * Abstract data-binding base for an event list row. It holds the container, cover image, three
 * text views and the EventItemViewModel the generated subclass reads; the 1 passed to super
 * reserves one local observer slot for that model.
 */
package com.garlador.client.activities.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.activity.EventItemViewModel;

public abstract class ItemEventsListBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ShapeableImageView coverImage;
    public final AppCompatTextView statusText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;

    /**
     * Assigned by the subclass's setVariable and null until a model is bound.
     */
    public EventItemViewModel mViewModel;

    public ItemEventsListBinding(DataBindingComponent component, View view,
            FrameLayout container, ShapeableImageView coverImage, AppCompatTextView statusText,
            AppCompatTextView timeText, AppCompatTextView titleText) {
        super((Object) component, view, 1);
        this.container = container;
        this.coverImage = coverImage;
        this.statusText = statusText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
