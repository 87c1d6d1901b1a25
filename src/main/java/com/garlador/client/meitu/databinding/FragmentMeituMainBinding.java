/*
 * Holds the views of the main editing screen, a button, a layout, an image view and a list, with
 * the nullable MeituViewModel they show. FragmentMeituMainBindingImpl writes the button label and
 * icon, the visibility of the image view and the list, and the list adapter from that model.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.meitu.ui.MeituViewModel;

public abstract class FragmentMeituMainBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public MeituViewModel viewModel;

    public FragmentMeituMainBinding(DataBindingComponent _bindingComponent, View _root
        , MaterialButton button, ConstraintLayout layout, AppCompatImageView imageView, RecyclerView recyclerView
    ) {
        // One observed local field is reserved, used for the view model.
        super((Object) _bindingComponent, _root, 1);
        this.button = button;
        this.layout = layout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

}
