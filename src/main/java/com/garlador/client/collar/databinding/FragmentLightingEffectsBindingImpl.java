/*
 * Binds a RecyclerView.Adapter into the fragment's list. setAdapter stores the adapter, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll replaces the flags with 0x2. executeBindings
 * later takes and clears the flags under the lock. When either bit is set, it hands the list and
 * the current adapter to AbstractPaging3ViewModel.setupRecyclerView.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.AbstractPaging3ViewModel;

@SuppressWarnings("unchecked")
public class FragmentLightingEffectsBindingImpl extends FragmentLightingEffectsBinding {

    /**
     * Starts at zero, so nothing is pending until setAdapter or invalidateAll runs; bit 0x1 means
     * a new adapter and 0x2 means a full rebind.
     */
    public long mDirtyFlags;

    public FragmentLightingEffectsBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, list);
    }

    @Override
    public final void setAdapter(androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setAdapter that runs during this pass
        // either lands in it or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.mAdapter;

        if ((dirtyFlags & 0x3L) != 0) {
                AbstractPaging3ViewModel.setupRecyclerView(this.list, adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
