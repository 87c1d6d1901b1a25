/*
 * Adapter with exactly one row that binds the given paging view model to its layout.
 * lifecycleOwnerRef must be set before the first view holder is created, because
 * onCreateViewHolder dereferences it to give the binding a lifecycle owner.
 */
package com.garlador.client.ui.device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.AbstractPaging3ViewModel;

import java.lang.ref.WeakReference;

/**
 * Single-item adapter that shows the "add device" entry.
 */
public class DeviceAddAdapter extends RecyclerView.Adapter {
    public WeakReference lifecycleOwnerRef;
    public final AbstractPaging3ViewModel viewModel;

    public DeviceAddAdapter(AbstractPaging3ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((InnerViewHolder) holder).binding;
        // The view model is bound to binding variable 0 on every bind; position 0 is the only
        // position there is.
        binding.setVariable(0, viewModel);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), 2131558773, group,
                false);
        lifecycleOwnerRef.get();
        // If the owner has already been collected, get returns null and the binding gets no
        // lifecycle owner.
        binding.setLifecycleOwner((LifecycleOwner) lifecycleOwnerRef.get());
        InnerViewHolder holder = new InnerViewHolder<>(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public final int getItemCount() {
        // The count is always one row, whatever the view model's data.
        return 1;
    }

    /**
     * The holder carries the inflated binding, so onBindViewHolder can set variables without
     * inflating again.
     */
    public static class InnerViewHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public InnerViewHolder(View view) {
            super(view);
        }
    }
}
