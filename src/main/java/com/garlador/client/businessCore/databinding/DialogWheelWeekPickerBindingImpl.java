/*
 * Implements the week picker dialog binding with no bound variables, so a single dirty bit stands
 * for a full invalidation. invalidateAll sets the bit before it requests a rebind, and
 * executeBindings clears it without writing to the views. hasPendingBindings reads the bit under
 * the same lock, so a caller sees it set between an invalidation and the next pass.
 */
package com.garlador.client.businessCore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.alrilin.wheelpicker.WheelPicker;

public class DialogWheelWeekPickerBindingImpl extends DialogWheelWeekPickerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor never calls invalidateAll, so nothing is pending until a
     * caller invalidates.
     */
    public long mDirtyFlags;

    public DialogWheelWeekPickerBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button, ConstraintLayout container, WheelPicker picker, ConstraintLayout layout) {
        super(bindingComponent, root, button, container, picker, layout);
    }

    static {
        sViewsWithIds.put(2131363328, 1);
        sViewsWithIds.put(2131363327, 2);
        sViewsWithIds.put(2131361998, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
