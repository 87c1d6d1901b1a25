/*
 * Abstract binding base for the notifications screen; it holds the view model, an included
 * empty-state binding and the recycler view, and reserves three local fields for observed objects.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.notifications.NotificationsViewModel;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {

    public NotificationsViewModel mViewModel;
    public final ViewEmptyBinding emptyView;
    public final RecyclerView recyclerView;

    public ActivityNotificationsBinding(DataBindingComponent _bindingComponent, View _root,
                                        ViewEmptyBinding emptyView, RecyclerView recyclerView) {
        super((Object) _bindingComponent, _root, 3);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
