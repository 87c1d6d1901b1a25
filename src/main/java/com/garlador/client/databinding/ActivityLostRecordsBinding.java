/*
 * Declares the lost-records screen binding: it holds the included empty-state binding and the
 * LostRecordsViewModel variable, and passes 2 to ViewDataBinding as the count of observed local
 * fields.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.lose.LostRecordsViewModel;

public abstract class ActivityLostRecordsBinding extends ViewDataBinding {
    public final ViewEmptyBinding emptyBinding;
    public LostRecordsViewModel viewModel;

    public ActivityLostRecordsBinding(DataBindingComponent bindingComponent, View root, ViewEmptyBinding emptyBinding) {
        super((Object) bindingComponent, root, 2);
        this.emptyBinding = emptyBinding;
    }
}
