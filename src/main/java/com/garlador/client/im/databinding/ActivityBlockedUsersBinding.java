/*
 * Declares the view handles and view-model slot of the blocked-users screen binding; the Impl
 * subclass binds a BlockedUsersViewModel to them.
 */
package com.garlador.client.im.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.im.BlockedUsersViewModel;

public abstract class ActivityBlockedUsersBinding extends ViewDataBinding {

    public final ViewEmptyBinding emptyBinding;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public BlockedUsersViewModel mViewModel;

    public ActivityBlockedUsersBinding(DataBindingComponent _bindingComponent, View _root, ViewEmptyBinding emptyBinding, RecyclerView recyclerView, Toolbar toolbar) {
        // The 2 reserves two observer slots, the local field ids 0 and 1 that the Impl's
        // onFieldChange switches on.
        super((Object) _bindingComponent, _root, 2);
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
