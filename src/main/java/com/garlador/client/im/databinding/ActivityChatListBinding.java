/*
 * Declares the view handles and view-model slot for the chat-list screen binding; the Impl
 * subclass supplies the views and binds a ChatListViewModel to them.
 */
package com.garlador.client.im.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.im.ChatListViewModel;

public abstract class ActivityChatListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ViewEmptyBinding emptyBinding;
    public final LinearLayoutCompat listContainer;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /**
     * Read by the Impl at each binding pass; when it is null the Impl sets a null adapter and
     * passes false to the empty view's setVisible.
     */
    public ChatListViewModel mViewModel;

    public ActivityChatListBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, ViewEmptyBinding emptyBinding, LinearLayoutCompat listContainer, RecyclerView recyclerView, Toolbar toolbar) {
        // Two observer slots, matching the two cases in the Impl's onFieldChange.
        super((Object) _bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.emptyBinding = emptyBinding;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
