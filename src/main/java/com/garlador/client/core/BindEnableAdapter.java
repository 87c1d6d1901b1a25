package com.garlador.client.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * List adapter that inflates each row through data binding and binds the row's view model as
 * binding variable 0.
 */
public abstract class BindEnableAdapter<VM extends BasicViewModel, V extends ViewDataBinding>
        extends BasicAdapter<VM, BindEnableAdapter.ViewHolder<V, VM>> {

    /**
     * Held weakly so the adapter does not keep the screen alive. Rows created before an owner is
     * set get no lifecycle owner.
     */
    public WeakReference<LifecycleOwner> lifecycleOwnerRef = new WeakReference<>(null);

    public BindEnableAdapter(@NonNull DiffUtil.ItemCallback<VM> diffCallback) {
        super(diffCallback);
    }

    @LayoutRes
    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public ViewHolder<V, VM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        V binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
        binding.setLifecycleOwner(lifecycleOwnerRef.get());
        ViewHolder<V, VM> holder = new ViewHolder<>(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<V, VM> holder, int position) {
        VM item = getItem(position);
        holder.item = item;
        holder.binding.setVariable(0, item);
        // Binds at once so the row has its content before layout.
        holder.binding.executePendingBindings();
    }

    /**
     * The row model at this position; public so the owning view model can read its rows.
     */
    @Override
    public VM getItem(int position) {
        return super.getItem(position);
    }

    public final void attachLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwnerRef = new WeakReference<>(owner);
    }

    public final void setLifecycleOwner2(LifecycleOwner owner) {
        attachLifecycleOwner(owner);
    }

    public final void setLifecycleOwner(LifecycleOwner owner) {
        attachLifecycleOwner(owner);
    }

    public final void bindLifecycleOwner(LifecycleOwner owner) {
        attachLifecycleOwner(owner);
    }

    /**
     * Row holder keeping the row's binding and the view model bound to it.
     */
    public static class ViewHolder<V extends ViewDataBinding, VM extends BasicViewModel>
            extends RecyclerView.ViewHolder {
        public V binding;
        public VM item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
