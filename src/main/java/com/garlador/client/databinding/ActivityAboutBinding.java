/*
 * Declares the About screen's binding shape: the logo image view and the AboutViewModel slot,
 * which ActivityAboutBindingImpl fills and observes. Passing 1 to the superclass reserves one
 * observed local field.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.setting.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    public final AppCompatImageView logoImage;

    public AboutViewModel viewModel;

    public ActivityAboutBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView logoImage) {
        super((Object) dataBindingComponent, view, 1);
        this.logoImage = logoImage;
    }
}
