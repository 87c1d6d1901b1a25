/*
 * Implements the binding for that toolbar-only screen, where no view is written from the view
 * model. setVariable accepts id 0 without storing or observing the value, and executeBindings only
 * clears the dirty bits. invalidateAll and the change callback therefore just schedule a pass that
 * writes nothing.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.garlador.client.ui.testing.BCSMainViewModel;

public class ActivityBcsMainBindingImpl extends ActivityBcsMainBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar is found by id and placed in slot 1.
        sViewsWithIds.put(2131363636, 1);
    }

    /**
     * Receives the toolbar already resolved instead of mapping it from the root.
     */
    public ActivityBcsMainBindingImpl(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 is set by onChangeViewModel for field id 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            BCSMainViewModel viewModel = (BCSMainViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BCSMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BCSMainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits under the lock is all a pass does, which lets hasPendingBindings
        // report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
