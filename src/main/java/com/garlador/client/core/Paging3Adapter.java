/*
 * PagingDataAdapter that inflates data-bound rows and binds a view model made per item.
 * onCreateViewHolder inflates getLayoutResId(viewType) and gives the binding the owner stored by
 * attachLifecycleOwner, so an owner must be attached before the first holder is created.
 * onBindViewHolder asks createViewModel for the item at the position, keeps the result on the
 * holder and binds it as variable 0.
 */
package com.garlador.client.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import java.lang.ref.WeakReference;

public abstract class Paging3Adapter<VM extends BasicViewModel, V extends ViewDataBinding, D>
        extends PagingDataAdapter<D, BindEnableAdapter.ViewHolder<V, VM>> {

    /**
     * Held weakly so the adapter does not keep the owner alive; once collected, new bindings get a
     * null owner.
     */
    public WeakReference<LifecycleOwner> lifecycleOwnerRef;

    @LayoutRes
    public abstract int getLayoutResId(int viewType);

    public abstract BasicViewModel createViewModel(int position, D data);

    public Paging3Adapter(@NonNull DiffUtil.ItemCallback<D> diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull BindEnableAdapter.ViewHolder holder, int i) {
        // Null items, the paging library's placeholders, leave the holder as it was bound before.
        if (i < getItemCount()) {
            D data = getItem(i);
            if (data != null) {
                BasicViewModel v = createViewModel(i, data);
                holder.item = v;
                ViewDataBinding binding = holder.binding;
                binding.setVariable(0, v);
                // Executing at once shows the new values in this pass rather than on the next
                // frame, which matters when a recycled holder is rebound.
                binding.executePendingBindings();
            }
        }
    }

    @NonNull
    @Override
    public BindEnableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), getLayoutResId(viewType), parent, false);
        lifecycleOwnerRef.get();
        binding.setLifecycleOwner(lifecycleOwnerRef.get());
        BindEnableAdapter.ViewHolder holder = new BindEnableAdapter.ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public final void attachLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwnerRef = new WeakReference<>(owner);
    }

    public final void setLifecycleOwner(LifecycleOwner owner) {
        attachLifecycleOwner(owner);
    }
}
