/*
 * Paging adapter for option lists in which each loaded item serves as its own view model, with one
 * layout for every view type.
 */
package com.garlador.client.widget.paging3;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.OptionItemModel;
import com.garlador.client.core.Paging3Adapter;

import diff.ItemDiffCallback;

public class SimpleOptionAdapter<VM extends OptionItemModel<?>, VB extends ViewDataBinding>
        extends Paging3Adapter<VM, VB, VM> {

    public int layoutResId = R.layout.item_option;

    public SimpleOptionAdapter(int layoutResId) {
        // Chaining to the no-argument constructor installs the default ItemDiffCallback before the
        // layout is overridden.
        this();
        this.layoutResId = layoutResId;
    }

    public SimpleOptionAdapter() {
        super(new ItemDiffCallback());
    }

    public SimpleOptionAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public int getLayoutResId(int view_type) {
        // The view type is ignored, so every row uses the same layout.
        return layoutResId;
    }

    @Override
    public final BasicViewModel createViewModel(int viewType, VM model) {
        // Items already are view models, so they are returned unchanged.
        return model;
    }

}
