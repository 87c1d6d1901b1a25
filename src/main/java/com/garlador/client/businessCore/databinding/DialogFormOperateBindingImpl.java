/*
 * Binds the form action dialog with no variables. Its only work is giving the cancel text a start
 * drawable, which happens on the first pass or after invalidateAll, since nothing else sets a
 * dirty bit.
 */
package com.garlador.client.businessCore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.config2.BindingAdapters;

public class DialogFormOperateBindingImpl extends DialogFormOperateBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view resource ids to binding slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361968, 2);
        sViewsWithIds.put(2131363969, 3);
        sViewsWithIds.put(2131363765, 4);
    }

    public long mDirtyFlags;

    public DialogFormOperateBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView cancelText, AppCompatTextView confirmText, AppCompatTextView titleText) {
        super(bindingComponent, root, cancelText, confirmText, titleText);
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
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can schedule work.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable is reported as handled but is ignored, so setting one leaves the views
        // unchanged.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            AppCompatTextView cancelText = this.cancelText;
            // The drawable is resolved with the cancel text's own context, and the 16 is handed to
            // the helper unchanged.
            BindingAdapters.setDrawableStart(cancelText, AppCompatResources.getDrawable(cancelText.getContext(), 2131231344), 16);
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
