/*
 * Binding for a layout with no variables and no bound views. invalidateAll sets the only flag and
 * requests a rebind, and executeBindings just clears that flag, so a pass never changes anything
 * on screen.
 */
package com.garlador.client.databinding;

import android.view.View;

public class ItemCalendarEmptyTodayBindingImpl extends ItemCalendarEmptyTodayBinding {

    // dirty flag
    public long mDirtyFlags;

    public ItemCalendarEmptyTodayBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything, so setting a variable has no effect on
        // this binding.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
