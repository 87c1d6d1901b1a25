/*
 * Abstract binding base that passes its observable slot count to ViewDataBinding and holds the
 * PostsViewModel a subclass reads while binding.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.post.PostsViewModel;

public abstract class DialogEventsOperateBinding extends ViewDataBinding {

    public PostsViewModel viewModel;

    public DialogEventsOperateBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
