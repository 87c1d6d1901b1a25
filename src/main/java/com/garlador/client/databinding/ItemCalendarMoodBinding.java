/*
 * Abstract binding for one mood entry in the calendar, holding the avatar image, mood icon, label
 * and background views plus the MoodItemModel being shown. The implementation reads mItem on each
 * rebind, and the 1 passed to the superclass reserves one slot for observing that model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.calendar.MoodItemModel;

public abstract class ItemCalendarMoodBinding extends ViewDataBinding {

    public final View moodBackground;

    public final AppCompatImageView moodIcon;

    public final AppCompatTextView moodLabel;

    public final ShapeableImageView moodImage;

    public MoodItemModel mItem;

    public ItemCalendarMoodBinding(DataBindingComponent _bindingComponent, View _root,
            ShapeableImageView moodImage, AppCompatImageView moodIcon, AppCompatTextView moodLabel,
            View moodBackground) {
        super(_bindingComponent, _root, 1);
        this.moodImage = moodImage;
        this.moodIcon = moodIcon;
        this.moodLabel = moodLabel;
        this.moodBackground = moodBackground;
    }
}
