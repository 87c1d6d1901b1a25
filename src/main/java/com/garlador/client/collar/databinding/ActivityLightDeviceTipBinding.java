/*
 * Declares the views of the light-device tip screen and the view model they show, as final
 * references set once by the constructor, while a subclass supplies the binding logic.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.collar.ui.LightDeviceTipViewModel;

public abstract class ActivityLightDeviceTipBinding extends ViewDataBinding{

    /**
     * Non-final and not set here, so it stays null until a subclass assigns it when the variable
     * is bound.
     */
    public LightDeviceTipViewModel viewModel;
    public final LinearLayoutCompat rootLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView coverImage;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final AppCompatTextView primaryButton;
    public final AppCompatTextView secondaryButton;
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;

    /**
     * Arguments are positional and several share a type (two image views, three text views), so a
     * swapped pair still compiles but binds the wrong view.
     */
    public ActivityLightDeviceTipBinding(androidx.databinding.DataBindingComponent component,
                                            View view,
                                            LinearLayoutCompat rootLayout,
                                            AppCompatImageView iconImage,
                                            AppCompatImageView coverImage,
                                            NestedScrollView scrollView,
                                            Toolbar toolbar,
                                            AppCompatTextView primaryButton,
                                            AppCompatTextView secondaryButton,
                                            ConstraintLayout containerLayout,
                                            AppCompatTextView titleText,
                                            AppCompatTextView descriptionText){
        // The 1 gives the base binding one observable slot, which the implementation uses at index
        // 0 for the view model.
        super((Object) component, view, 1);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.coverImage = coverImage;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
