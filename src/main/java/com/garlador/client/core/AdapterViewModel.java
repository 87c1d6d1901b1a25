package com.garlador.client.core;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import app.config2.LifecycleAwareModel;

/**
 * Screen view model that owns one list adapter of item view models. The screen's lifecycle owner
 * is handed on to the adapter so the rows' bindings follow it.
 */
public abstract class AdapterViewModel<IVM extends BasicViewModel, IVB extends ViewDataBinding>
        extends BasicViewModel implements LifecycleAwareModel {

    /**
     * Held weakly so the view model, which outlives its screen, does not keep it alive.
     */
    public WeakReference<LifecycleOwner> lifecycleOwnerRef;

    public abstract BindEnableAdapter<IVM, IVB> getAdapter();

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwnerRef = new WeakReference<>(owner);
        getAdapter().attachLifecycleOwner(owner);
    }

    public final LifecycleOwner getLifecycleOwner() {
        return lifecycleOwnerRef == null ? null : lifecycleOwnerRef.get();
    }
}
