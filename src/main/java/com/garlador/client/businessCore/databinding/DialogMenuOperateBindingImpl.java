/*
 * Binds the menu dialog without any variable. On the first pass, or after invalidateAll, it gives
 * the first and second item texts start drawables; no other step changes a view.
 */
package com.garlador.client.businessCore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.config2.BindingAdapters;

public class DialogMenuOperateBindingImpl extends DialogMenuOperateBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps a view resource id to binding slot 3.
        sViewsWithIds.put(2131363765, 3);
    }

    public long mDirtyFlags;

    public DialogMenuOperateBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView firstItemText, AppCompatTextView secondItemText, AppCompatTextView thirdItemText) {
        super(bindingComponent, root, firstItemText, secondItemText, thirdItemText);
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
            // Bit 0x1 is the single dirty bit, so this is the only way work gets scheduled.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notice never causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable is reported as handled and then ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Skipped entirely when the flags are 0, so later passes without invalidateAll do not
        // reload the drawables.
        if ((dirtyFlags & 0x1L) != 0L) {
            AppCompatTextView firstItemText = this.firstItemText;
            // Each drawable is resolved with its own text view's context; the third item gets no
            // drawable here, and 16 is handed to the helper unchanged.
            BindingAdapters.setDrawableStart(firstItemText, AppCompatResources.getDrawable(firstItemText.getContext(), 2131231430), 16);
            AppCompatTextView secondItemText = this.secondItemText;
            BindingAdapters.setDrawableStart(secondItemText, AppCompatResources.getDrawable(secondItemText.getContext(), 2131231344), 16);
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
