/*
 * Binding for the family-permission dialog with no variables or observed fields, so every update
 * comes down to clearing the dirty flag. sViewsWithIds maps fourteen view ids to slots 1 to 14,
 * while the constructor passes its arguments to the base class without mapping any views.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class DialogFamilyPermissionBindingImpl extends DialogFamilyPermissionBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362037, 1);
        sViewsWithIds.put(2131363969, 2);
        sViewsWithIds.put(2131363412, 3);
        sViewsWithIds.put(2131362364, 4);
        sViewsWithIds.put(2131363836, 5);
        sViewsWithIds.put(2131362388, 6);
        sViewsWithIds.put(2131363689, 7);
        sViewsWithIds.put(2131362367, 8);
        sViewsWithIds.put(2131363784, 9);
        sViewsWithIds.put(2131362356, 10);
        sViewsWithIds.put(2131363904, 11);
        sViewsWithIds.put(2131363753, 12);
        sViewsWithIds.put(2131361998, 13);
        sViewsWithIds.put(2131364047, 14);
    }

    /**
     * Starts at 0 because the constructor calls no invalidateAll, so hasPendingBindings is false
     * until invalidateAll sets bit 0.
     */
    public long mDirtyFlags;

    public DialogFamilyPermissionBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only resets the flag that invalidateAll set.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

}
