/*
 * A binding with nothing to bind: executeBindings only clears the dirty word, and field changes
 * are never reported. hasPendingBindings is true from invalidateAll until the next
 * executeBindings.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class DialogNormalTipBindingImpl extends DialogNormalTipBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and invalidateAll sets bit 1.
     */
    public long mDirtyFlags;

    static {
        // Six view ids are mapped to binding slots 1 to 6.
        sViewsWithIds.put(2131362327, 1);
        sViewsWithIds.put(2131363131, 2);
        sViewsWithIds.put(2131363969, 3);
        sViewsWithIds.put(2131363750, 4);
        sViewsWithIds.put(2131361961, 5);
        sViewsWithIds.put(2131362350, 6);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after this pass.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every notification is ignored and no rebind is
        // requested.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Stores the given views through the superclass; no tags are cleared and invalidateAll is not
     * called here.
     */
    public DialogNormalTipBindingImpl(DataBindingComponent component, View view, AppCompatTextView buttonOk,
            AppCompatImageView buttonClose, AppCompatImageView ivIcon, AppCompatTextView tvMessage,
            AppCompatTextView tvTitle) {
        super(component, view, buttonOk, buttonClose, ivIcon, tvMessage, tvTitle);
    }
}
