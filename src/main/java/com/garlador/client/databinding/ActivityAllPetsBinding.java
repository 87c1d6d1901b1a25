/*
 * Declares the abstract binding for a pet list screen, exposing an included empty-state binding, a
 * RecyclerView, a toolbar and a nullable view model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.pet.AllPetsViewModel;

public abstract class ActivityAllPetsBinding extends ViewDataBinding {
    @NonNull
    public final ViewEmptyBinding emptyBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    public ActivityAllPetsBinding(DataBindingComponent _bindingComponent, View _root
        , ViewEmptyBinding emptyBinding
        , RecyclerView recyclerView
        , Toolbar toolbar
    ) {
        // Three observable local fields are reserved; the implementation numbers them as the
        // loading LiveData, the included binding and the view model.
        super((Object) _bindingComponent, _root, 3);
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    @Nullable
    public AllPetsViewModel viewModel;

}
