package com.garlador.client.meitu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garlador.client.meitu.R;

/**
 * Binding of activity_callerix, built by the module's DataBinderMapperImpl. Slots: 0 the root,
 * 1 the toolbar. No expression is bound, so a rebind only clears the dirty bits.
 */
public class ActivityCallerixBindingImpl extends ActivityCallerixBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ActivityCallerixBindingImpl(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares the view model variable (id 0) but binds nothing from it.
        return variableId == 0;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
