/*
 * Concrete binding for a dialog layout with a button, two constraint layouts and a
 * WheelTimePicker. It binds no variables, so its whole data-binding state is one dirty bit.
 * invalidateAll sets the bit and asks for a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether the bit is still set.
 */
package com.garlador.client.businessCore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.wheelpicker.WheelTimePicker;

public class DialogWheelTimePickerBindingImpl extends DialogWheelTimePickerBinding {

    /**
     * Static table from three layout view ids to binding indices 1 to 3, filled once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public DialogWheelTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button, ConstraintLayout container, WheelTimePicker picker, ConstraintLayout layout) {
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

    /**
     * No observable fields are registered, so a field change never causes a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
