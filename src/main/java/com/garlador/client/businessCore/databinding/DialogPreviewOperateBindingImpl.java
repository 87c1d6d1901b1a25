/*
 * Binding for the preview action dialog that writes to no view. setVariable accepts id 0 without
 * keeping the value, change notices only set bits, and executeBindings just clears them.
 */
package com.garlador.client.businessCore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class DialogPreviewOperateBindingImpl extends DialogPreviewOperateBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view resource ids to binding slots 1 to 3.
        sViewsWithIds.put(2131361968, 1);
        sViewsWithIds.put(2131363969, 2);
        sViewsWithIds.put(2131363926, 3);
    }

    public long mDirtyFlags;

    public DialogPreviewOperateBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView closeText) {
        super(bindingComponent, root, closeText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit; since executeBindings ignores bits, it only makes
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Marks bit 0x1 for field id 0 only; nothing reads that bit except
                // hasPendingBindings.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            // Id 0 is reported as handled, but the value is dropped and no rebind is requested.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears all bits so that hasPendingBindings reports false afterward.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
