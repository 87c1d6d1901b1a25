/*
 * Keeps a single dirty flag and binds no data. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without changing any view.
 * setVariable and onFieldChange keep nothing, because no objects are observed.
 */
package com.garlador.client.telroVo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.telroVo.core.R;

public class DialogWalkBackgroundPermissionBindingImpl
        extends DialogWalkBackgroundPermissionBinding {
    // Maps view ids of the layout to their binding indexes.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Six layout ids each take one index, from 1 through 6.
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.content, 3);
        viewIdMap.put(R.id.checkbox, 4);
        viewIdMap.put(R.id.close_button, 5);
        viewIdMap.put(R.id.settings_button, 6);
    }

    public DialogWalkBackgroundPermissionBindingImpl(DataBindingComponent component, View root,
                                                     MaterialButton materialButton1,
                                                     MaterialButton materialButton2) {
        super(component, root, materialButton1, materialButton2);
    }

    /**
     * Only bit 1 is used; a non-zero value means a rebind is pending.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is assigned because no other bit exists to preserve.
            dirtyFlags = 1;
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
        // Returns true for any id, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock shared with invalidateAll, so an invalidation
            // after this point stays pending for the next pass.
            this.dirtyFlags = 0;
        }
    }

}
