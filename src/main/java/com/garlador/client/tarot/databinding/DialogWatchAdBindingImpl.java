/*
 * Concrete binding for the watch-ad dialog, with no bound variables or observed fields. It tracks
 * only a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is still set.
 */
package com.garlador.client.tarot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.garlador.client.tarot.R;

public class DialogWatchAdBindingImpl extends DialogWatchAdBinding {

    /**
     * Maps four view ids to indices 1 to 4 of the binding's views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ads_wrapper, 1);
        sViewsWithIds.put(R.id.cancel_btn, 2);
        sViewsWithIds.put(R.id.confirm_btn, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
    }

    /**
     * Pending-change bits; read and written only inside synchronized(this).
     */
    public long mDirtyFlags;

    public DialogWatchAdBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single dirty bit, then asks ViewDataBinding to schedule a rebind, which ends in
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Keeps no variables: every id is accepted and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole rebind; no view is updated.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
