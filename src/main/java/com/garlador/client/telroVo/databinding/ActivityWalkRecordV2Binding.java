/*
 * Declares the views and view-model variable of a second walk-record screen, which has an included
 * empty-state binding, a list and a toolbar but no pet image or name label.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.walk.WalkRecordViewModelV2;

public abstract class ActivityWalkRecordV2Binding extends ViewDataBinding {

    public final ViewEmptyBinding emptyBinding;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public WalkRecordViewModelV2 viewModel;

    public ActivityWalkRecordV2Binding(DataBindingComponent component, View view, ViewEmptyBinding emptyBinding,
            RecyclerView recyclerView, Toolbar toolbar) {
        // The 2 reserves two local field ids for objects this binding observes.
        super((Object) component, view, 2);
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
