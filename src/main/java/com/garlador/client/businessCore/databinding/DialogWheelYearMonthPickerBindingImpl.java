/*
 * Implements the year-month picker dialog binding, whose only binding state is one dirty bit in
 * mDirtyFlags guarded by the instance lock. invalidateAll writes the bit, hasPendingBindings reads
 * it and executeBindings clears it, while no variable or observed field ever sets it.
 */
package com.garlador.client.businessCore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.wheelpicker.WheelYearMonthPicker;

public class DialogWheelYearMonthPickerBindingImpl extends DialogWheelYearMonthPickerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public DialogWheelYearMonthPickerBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button, ConstraintLayout container, WheelYearMonthPicker picker, ConstraintLayout layout) {
        super(bindingComponent, root, button, container, picker, layout);
    }

    static {
        // The same three view ids and indices as the other wheel picker dialog bindings, built
        // once per class rather than per instance.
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
            // Bit 0x1 is set before requestRebind, so the scheduled pass and hasPendingBindings
            // already see pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Returns false for every callback, because nothing is observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
