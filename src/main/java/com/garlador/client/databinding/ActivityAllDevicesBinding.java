/*
 * Declares the abstract binding for a list screen with an included empty-state layout and a
 * RecyclerView, exposing both views and a nullable view model to the implementation.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.device.AllDevicesViewModel;

public abstract class ActivityAllDevicesBinding extends ViewDataBinding {
    @NonNull
    public final ViewEmptyBinding emptyBinding;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityAllDevicesBinding(DataBindingComponent _bindingComponent, View _root
        , ViewEmptyBinding emptyBinding
        , RecyclerView recyclerView
    ) {
        // The count 2 reserves two observable local fields, which the implementation uses for the
        // included binding and the view model.
        super((Object) _bindingComponent, _root, 2);
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
    }
    @Nullable
    public AllDevicesViewModel viewModel;

}
