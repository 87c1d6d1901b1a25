/*
 * Declares the records screen's views, including an included empty-state binding, plus the view
 * model field that ActivityAldeVexRecordsBindingImpl reads. The base class is told of two
 * observable local fields: 0 for emptyBinding and 1 for the view model.
 */
package com.garlador.client.aldevex.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.aldevex.AldeVexRecordsViewModel;

public abstract class ActivityAldeVexRecordsBinding extends ViewDataBinding {
    /**
     * Assigned only in the implementation's setVariable, so it is null until that call.
     */
    public AldeVexRecordsViewModel mViewModel;
    public final ViewEmptyBinding emptyBinding;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public ActivityAldeVexRecordsBinding(DataBindingComponent _bindingComponent, View _root
        , ViewEmptyBinding emptyBinding
        , RecyclerView recyclerView
        , Toolbar toolbar
    ) {
        super((Object) _bindingComponent, _root, 2);
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
