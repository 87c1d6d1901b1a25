/*
 * Completes the year picker dialog binding with a one-bit dirty state and no variables or observed
 * fields. invalidateAll marks the bit and schedules a rebind, while executeBindings only resets
 * it, because no model value is pushed into the picker or the button.
 */
package com.garlador.client.businessCore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.alrilin.wheelpicker.widgets.WheelYearPicker;

public class DialogWheelYearPickerBindingImpl extends DialogWheelYearPickerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public DialogWheelYearPickerBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button, ConstraintLayout container, WheelYearPicker picker, ConstraintLayout layout) {
        super(bindingComponent, root, button, container, picker, layout);
    }

    static {
        // Shared by all instances: three view ids map to binding indices 1, 2 and 3, filled once
        // when the class loads.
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
        // The flag is raised first, so hasPendingBindings returns true until the requested pass
        // runs executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
