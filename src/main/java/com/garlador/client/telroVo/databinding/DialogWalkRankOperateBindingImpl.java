/*
 * Concrete binding for the four-text layout whose update cycle tracks a single dirty bit and
 * writes nothing to any view. invalidateAll sets the bit and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings only clears it. Pending state therefore lasts from invalidateAll
 * until the next executeBindings.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class DialogWalkRankOperateBindingImpl extends DialogWalkRankOperateBinding {

    /**
     * Keys are view resource ids, used as they stand; values are slot numbers 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361968, 1);
        sViewsWithIds.put(2131363969, 2);
        sViewsWithIds.put(2131363765, 3);
        sViewsWithIds.put(2131363749, 4);
        sViewsWithIds.put(2131363851, 5);
    }

    public long mDirtyFlags;

    public DialogWalkRankOperateBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
            AppCompatTextView fourthText) {
        super(bindingComponent, root, firstText, secondText, thirdText, fourthText);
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
