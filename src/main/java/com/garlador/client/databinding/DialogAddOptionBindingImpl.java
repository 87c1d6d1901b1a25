/*
 * Binding for a layout with two buttons and a text input that binds no expressions. The views come
 * in through the constructor, and the dirty flag only records whether a rebind was asked for.
 * invalidateAll raises bit 0x1 and calls requestRebind. executeBindings then clears the flag
 * without writing to any view.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class DialogAddOptionBindingImpl extends DialogAddOptionBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363969, 1);
        sViewsWithIds.put(2131362199, 2);
        sViewsWithIds.put(2131361966, 3);
        sViewsWithIds.put(2131361998, 4);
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
                // mDirtyFlags starts at its default of 0, so hasPendingBindings reports false
                // until this sets the single 0x1 bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can arrive that would need a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * No mapBindings call, tag clearing or invalidateAll happens here, so nothing is pending right
     * after construction.
     */
    public DialogAddOptionBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton cancelButton,
            MaterialButton positiveButton, TextInputEditText inputEditText) {
        super(bindingComponent, root, cancelButton, positiveButton, inputEditText);
    }
}
