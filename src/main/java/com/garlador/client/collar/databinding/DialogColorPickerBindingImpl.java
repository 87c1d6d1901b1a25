/*
 * Color picker dialog binding whose rebind pushes nothing into its views, because executeBindings
 * only clears mDirtyFlags. setVariable accepts id 0 as a ColorPickerViewModel and returns true
 * without keeping it. onFieldChange marks bit 0x1 for a whole-object change on local field 0, and
 * invalidateAll sets bit 0x2.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.collar.popup.ColorPickerViewModel;
import com.garlador.client.collar.widget.ColorPickerView;

public class DialogColorPickerBindingImpl extends DialogColorPickerBinding  {

    /**
     * Pairs five layout view ids with binding slots 1 to 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361968, 1);
        sViewsWithIds.put(2131363969, 2);
        sViewsWithIds.put(2131363928, 3);
        sViewsWithIds.put(2131362065, 4);
        sViewsWithIds.put(2131361998, 5);
    }
    public long mDirtyFlags;

    /**
     * Clearing the flags is all a rebind does here, so hasPendingBindings becomes false right
     * after it.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only property id 0 on local field 0 counts. Any other id returns false, so no rebind is
     * requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ColorPickerViewModel viewModel = (ColorPickerViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The cast throws ClassCastException for a value of another type; a matching value is
        // accepted but not stored.
        if (variableId == 0) {
            ColorPickerViewModel viewModel = (ColorPickerViewModel) variable;
            return true;
        }
        return false;
    }

    public DialogColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageButton closeButton,
            MaterialButton confirmButton, ColorPickerView colorPicker) {
        super(bindingComponent, root, closeButton, confirmButton, colorPicker);
    }
}
