/*
 * Binds an OnViewClickListener to the ObtaZo operate dialog's text view. setVariable stores it
 * without observing it and sets bit 0. executeBindings wraps it in a reused
 * PresenterClickListener, sets that on operateText, and on a full rebind (bit 1) also puts a start
 * drawable on the text. Because nothing is registered for observation, onFieldChange never asks
 * for a rebind.
 */
package com.garlador.client.databinding;

import obtazo.OnViewClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.config2.BindingAdapters;

import app.listeners.PresenterClickListener;

public class DialogObtaZoOperateBindingImpl extends DialogObtaZoOperateBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131361968, 2);
        sViewsWithIds.put(2131363969, 3);
    }

    /**
     * Created on the first pass with a non-null viewData and after that only re-pointed through
     * its target field.
     */
    public PresenterClickListener clickListener;

    // Bit 0: viewData changed, bit 1: full rebind requested.
    public long mDirtyFlags;

    public DialogObtaZoOperateBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView operateText) {
        super(bindingComponent, root, operateText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OnViewClickListener viewData = this.viewData;
        // Mask 0x3 joins "viewData changed" and "full rebind", so either one reapplies the click
        // listener.
        long viewDataDirty = 0x3L & dirtyFlags;
        PresenterClickListener listener;

        // A null viewData gives a null listener, which removes clicks from operateText.
        if (viewDataDirty != 0 && viewData != null) {
                listener = clickListener;
                if (listener == null) {
                    listener = new PresenterClickListener();
                    clickListener = listener;
                }
                listener.target = viewData;
        } else {
            listener = null;
        }

        if (viewDataDirty != 0) {

                this.operateText.setOnClickListener(listener);
        }
        // The drawable depends on no variable, so it is set only after invalidateAll. Example:
        // flags 0x1 update the listener alone, while flags 0x2 update both the listener and the
        // drawable.
        if ((dirtyFlags & 0x2L) != 0) {

            AppCompatTextView operateText = this.operateText;
            // Loads the drawable from operateText's own context and hands it to the adapter with a
            // size argument of 16.
            BindingAdapters.setDrawableStart(operateText, AppCompatResources.getDrawable(operateText.getContext(), 2131231344), 16);
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            // There is no updateRegistration call here, so only a new setVariable call marks
            // viewData dirty.
            this.viewData = (OnViewClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notification can request a rebind.
        return false;
    }

}
