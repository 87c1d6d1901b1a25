/*
 * Binding for a layout whose two views are kept only as fields. It declares no variables, so a
 * binding pass never writes to a view. The dirty flag only records whether a pass is pending:
 * invalidateAll raises it and schedules a pass, and executeBindings clears it.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class DialogPetDocViewAllBindingImpl extends DialogPetDocViewAllBinding {

    /**
     * Maps view ids to their slots in the bound-view array; these two ids get slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363731, 1);
        sViewsWithIds.put(2131364047, 2);
    }

    public long mDirtyFlags;

    public DialogPetDocViewAllBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatTextView titleText, AppCompatTextView viewAllText) {
        super(bindingComponent, root, titleText, viewAllText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted even though nothing is stored, so a caller setting
        // any variable sees success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
