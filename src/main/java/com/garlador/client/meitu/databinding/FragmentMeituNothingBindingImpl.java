/*
 * Tracks dirty bits but writes no views: executeBindings only clears mDirtyFlags. setVariable
 * returns true for id 0 and false otherwise, without keeping the value, so no model is ever read.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;

import com.garlador.client.meitu.ui.MeituViewModel;

public class FragmentMeituNothingBindingImpl extends FragmentMeituNothingBinding {

    // dirty flag
    public long mDirtyFlags;

    public FragmentMeituNothingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags still makes hasPendingBindings return false after a pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks everything invalid; the rebind that follows only clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MeituViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MeituViewModel ViewModel, int fieldId) {
        // Property 0 of an observed model sets 0x1; any other property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            MeituViewModel viewModel = (MeituViewModel) variable;
            return true;
        }
        return false;
    }
}
