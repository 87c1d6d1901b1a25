/*
 * Declares the base binding for an order records screen. It keeps the bound OrderRecordsViewModel
 * plus an included empty-state binding, the root ConstraintLayout and a RecyclerView, all passed
 * in by a subclass constructor. The count 3 handed to ViewDataBinding reserves three observed
 * local fields for the subclass.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.orders.OrderRecordsViewModel;

public abstract class ActivityOrderRecordsBinding extends ViewDataBinding {
    public OrderRecordsViewModel mviewModel;
    public final ViewEmptyBinding viewEmpty;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public ActivityOrderRecordsBinding(DataBindingComponent component, View view
        , ViewEmptyBinding viewEmpty
        , ConstraintLayout rootLayout
        , RecyclerView recyclerView
        ) {
        super((Object) component, view, 3);
        this.viewEmpty = viewEmpty;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
