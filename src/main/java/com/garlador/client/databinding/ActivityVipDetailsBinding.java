/*
 * Declares a root ConstraintLayout, a RecyclerView list and an initially null VIPDetailsViewModel
 * slot for a subclass to fill.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.vip.VIPDetailsViewModel;

public abstract class ActivityVipDetailsBinding extends ViewDataBinding {
    public VIPDetailsViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final RecyclerView detailsList;

    public ActivityVipDetailsBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout rootLayout, RecyclerView detailsList) {
        // Reserves one observable slot for a bindable object.
        super((Object) _bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.detailsList = detailsList;
    }

}
