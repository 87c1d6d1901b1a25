/*
 * Keeps one dirty flag and binds no data: invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it. Its constructor passes the
 * caller's local field count on to the base class.
 */
package com.garlador.client.telroVo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public class DialogWalkPermissionBindingImpl extends DialogWalkPermissionBinding {
    // Maps view ids of the layout to their binding indexes.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Twelve view ids each take one index, from 1 through 12.
        viewIdMap.put(2131362037, 1);
        viewIdMap.put(2131363969, 2);
        viewIdMap.put(2131363750, 3);
        viewIdMap.put(2131363412, 4);
        viewIdMap.put(2131363689, 5);
        viewIdMap.put(2131363751, 6);
        viewIdMap.put(2131363784, 7);
        viewIdMap.put(2131363752, 8);
        viewIdMap.put(2131363904, 9);
        viewIdMap.put(2131363753, 10);
        viewIdMap.put(2131361998, 11);
        viewIdMap.put(2131364047, 12);
    }

    public DialogWalkPermissionBindingImpl(Object component, View root, int flag) {
        super(component, root, flag);
    }

    /**
     * Bit 1 is the only flag this class sets.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock means a later invalidateAll stays pending.
            this.dirtyFlags = 0;
        }
    }
}
