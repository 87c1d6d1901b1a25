/*
 * Concrete binding with no bound expressions that takes both buttons directly. Its dirty flag only
 * records that a rebind was requested. invalidateAll sets bit 0x1 and calls requestRebind, after
 * which executeBindings resets the flag to zero, so hasPendingBindings becomes false again.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class DialogAddPetBindingImpl extends DialogAddPetBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362350, 1);
        sViewsWithIds.put(2131363969, 2);
        sViewsWithIds.put(2131363731, 3);
        sViewsWithIds.put(2131361999, 4);
        sViewsWithIds.put(2131361988, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
                // This is the only place that makes the flag non-zero; mDirtyFlags otherwise keeps
                // its default of 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Unlike the Impls that call mapBindings, this constructor does not clear view tags or call
     * invalidateAll, so no rebind is pending after construction.
     */
    public DialogAddPetBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton negativeButton,
            MaterialButton positiveButton) {
        super(bindingComponent, root, negativeButton, positiveButton);
    }
}
