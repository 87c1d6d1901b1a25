/*
 * Keeps only a dirty-flag word and binds no data: invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 * setVariable and onFieldChange keep nothing.
 */
package com.garlador.client.telroVo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.telroVo.core.R;

public class DialogDisableBatteryOptimizationBindingImpl
        extends DialogDisableBatteryOptimizationBinding {
    // Maps view ids of the layout to their binding indexes.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Six layout ids each take one binding index, from 1 through 6.
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.content, 3);
        viewIdMap.put(R.id.checkbox, 4);
        viewIdMap.put(R.id.close_button, 5);
        viewIdMap.put(R.id.settings_button, 6);
    }

    /**
     * Bit 1 is the only flag this class sets; any non-zero value means a rebind is pending.
     */
    public long dirtyFlags;

    public DialogDisableBatteryOptimizationBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                       View root, MaterialButton cancelButton,
                                                       MaterialButton confirmButton) {
        super(bindingComponent, root, cancelButton, confirmButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than ORed because bit 1 is the only one used, and
            // requestRebind runs after the lock is released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll uses, so an invalidation
            // after this point stays pending for the next pass.
            this.dirtyFlags = 0;
        }
    }


}
