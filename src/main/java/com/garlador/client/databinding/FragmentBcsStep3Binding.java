/*
 * Holds final references to four views of a layout and a view model field for a binding subclass
 * to fill. The constructor stores the views as given and reserves one observable slot in
 * ViewDataBinding.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.testing.BCSMainViewModel;

public abstract class FragmentBcsStep3Binding extends ViewDataBinding {

    public final com.google.android.material.imageview.ShapeableImageView image;

    public final androidx.appcompat.widget.AppCompatImageView icon;

    public final androidx.appcompat.widget.AppCompatTextView petName;

    public final View divider;

    /**
     * Starts null; FragmentBcsStep3BindingImpl assigns it in setVariable and reads it in
     * executeBindings.
     */
    public BCSMainViewModel mViewModel;

    public FragmentBcsStep3Binding(DataBindingComponent component, View view
        , ShapeableImageView image
        , AppCompatImageView icon
        , AppCompatTextView petName
        , View divider
    ) {
        super((Object) component, view, 1);
        this.image = image;
        this.icon = icon;
        this.petName = petName;
        this.divider = divider;
    }
}
