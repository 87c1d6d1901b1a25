package com.garlador.client.meitu.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the edited-photo share screen (layout activity_meitu_share): the preview image of the
 * saved photo.
 */
public abstract class ActivityMeituShareBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public ActivityMeituShareBinding(DataBindingComponent component, View root, AppCompatImageView imageView) {
        // 1 is the number of observed local fields: the view model, registered as local field 0.
        super((Object) component, root, 1);
        this.imageView = imageView;
    }
}
