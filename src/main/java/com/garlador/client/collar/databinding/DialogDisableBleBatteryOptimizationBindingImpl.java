/*
 * Binding for the battery optimization dialog that has no data to bind. executeBindings only
 * clears mDirtyFlags, onFieldChange always returns false, and setVariable reports any variable id
 * as handled without storing the value.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class DialogDisableBleBatteryOptimizationBindingImpl extends DialogDisableBleBatteryOptimizationBinding  {

    /**
     * Pairs six layout view ids with binding slots 1 to 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362037, 1);
        sViewsWithIds.put(2131363969, 2);
        sViewsWithIds.put(2131363412, 3);
        sViewsWithIds.put(2131361969, 4);
        sViewsWithIds.put(2131361989, 5);
        sViewsWithIds.put(2131364047, 6);
    }
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                // Bit 0x1 only keeps hasPendingBindings true until the next executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and value, so setting a variable never reports failure and changes
     * nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public DialogDisableBleBatteryOptimizationBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton negativeButton, MaterialButton positiveButton) {
        super(bindingComponent, root, negativeButton, positiveButton);
    }
}
