/*
 * Abstract base for the pet-list screen binding: it stores the PostPetsListViewModel reference and
 * the root ConstraintLayout, and reserves one observable slot, which its subclass uses for the
 * view model.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.post.PostPetsListViewModel;

public abstract class ActivityPostPetsListBinding extends ViewDataBinding {
    public PostPetsListViewModel mViewModel;
    // views
    public final ConstraintLayout contentArea;

    public ActivityPostPetsListBinding(DataBindingComponent bindingComponent, View root,
                                       ConstraintLayout contentArea) {
        super((Object) bindingComponent, root, 1);
        this.contentArea = contentArea;
    }
}
