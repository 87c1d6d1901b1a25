/*
 * Abstract binding for a fragment that shows a follow-list RecyclerView. It holds the view and a
 * PostFollowListViewModel variable and declares one observable local field to the base class.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.post.PostFollowListViewModel;

public abstract class FragmentPostFollowListBinding extends ViewDataBinding {

    public PostFollowListViewModel mViewModel;
    public final RecyclerView recyclerView;

    public FragmentPostFollowListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super((Object) bindingComponent, root, 1);
        this.recyclerView = recyclerView;
    }
}
