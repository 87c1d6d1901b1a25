/*
 * Paging adapter whose items already are view models, so createViewModel returns the item itself
 * and ignores the position.
 */
package com.garlador.client.core;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

public abstract class SimplePaging3Adapter<VM extends BasicViewModel, VB extends ViewDataBinding>
        extends Paging3Adapter<VM, VB, VM> {

    public SimplePaging3Adapter(DiffUtil.ItemCallback<VM> callback) {
        super(callback);
    }

    @Override
    public final BasicViewModel createViewModel(int position, VM data) {
        return data;
    }
}
