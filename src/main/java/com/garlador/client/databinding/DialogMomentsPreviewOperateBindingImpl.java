/*
 * Binds an ImagesPreviewViewModel to two operation buttons. Both buttons get cached click
 * listeners that carry the model, and the first button is shown only when the model's isOwner is
 * true. Three dirty bits select the work: bit 1 for a new model or a field-0 change, bit 2 for a
 * field-256 change, and bit 4 for invalidateAll. executeBindings reads and clears them under the
 * lock and runs only the updates whose masks match, so the start drawable is set only on a full
 * rebind.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.garlador.client.ui.moments.ImagesPreviewViewModel;

import app.config2.BindingAdapters;

import app.listeners.ImagesPreviewDeleteListener;
import app.listeners.ImagesPreviewSaveListener;

public class DialogMomentsPreviewOperateBindingImpl extends DialogMomentsPreviewOperateBinding {
    /**
     * Maps two ids to slots 3 and 4; the constructor of this class receives its views directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ImagesPreviewDeleteListener operateClickHandler;
    public ImagesPreviewSaveListener closeClickHandler;
    /**
     * Starts at 0, so nothing is pending until invalidateAll or setVariable sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131361968, 3);
        sViewsWithIds.put(2131363969, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImagesPreviewViewModel viewModel = mViewModel;
        // Any of the three bits reruns the visibility step. For example, a field-256 change alone
        // gives dirtyFlags 2, so isOwner is reread and visibility is set, but the listeners and
        // the drawable are left alone.
        long changed = dirtyFlags & 7L;
        ImagesPreviewDeleteListener operateListener = null;
        // 0 is View.VISIBLE, which is kept when isOwner is true.
        int visibility = 0;
        ImagesPreviewSaveListener saveListener;
        if (changed != 0L) {
            // The listeners are refreshed only for bits 1 or 4. With a null model, both end up
            // null, which clears the click listeners below.
            if ((dirtyFlags & 5L) != 0L && viewModel != null) {
                operateListener = operateClickHandler;
                if (operateListener == null) {
                    operateListener = new ImagesPreviewDeleteListener();
                    operateClickHandler = operateListener;
                }
                operateListener.viewModel = viewModel;
                saveListener = closeClickHandler;
                if (saveListener == null) {
                    saveListener = new ImagesPreviewSaveListener();
                    closeClickHandler = saveListener;
                }
                saveListener.viewModel = viewModel;
            } else {
                saveListener = null;
            }
            boolean isOwner;
            if (viewModel != null) {
                isOwner = viewModel.isOwner;
            } else {
                isOwner = false;
            }
            if (changed != 0L) {
                dirtyFlags |= isOwner ? 16L : 8L;
            }
            // A null model counts as not the owner, so the first button is hidden.
            if (!isOwner) {
                visibility = View.GONE;
            }
        } else {
            saveListener = null;
        }
        if ((dirtyFlags & 7L) != 0L) {
            tvOperateFirst.setVisibility(visibility);
        }
        if ((dirtyFlags & 5L) != 0L) {
            tvOperateFirst.setOnClickListener(operateListener);
            tvOperateSecond.setOnClickListener(saveListener);
        }
        // Only invalidateAll sets bit 4, so the start drawable is applied once per full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            AppCompatTextView first = tvOperateFirst;
            BindingAdapters.setDrawableStart(first, AppCompatResources.getDrawable(first.getContext(), 2131231344), 16);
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
            // Bit 4 matches all three masks (7, 5 and 4), so a full pass updates visibility,
            // listeners and drawable.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        // Field 256 sets only bit 2, which reaches just the visibility step.
        if (fieldId == 256) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            ImagesPreviewViewModel model = (ImagesPreviewViewModel) variable;
            updateRegistration(0, model);
            mViewModel = model;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Takes the two buttons directly and does not call invalidateAll, so the first bind waits for
     * setVariable or an explicit invalidateAll.
     */
    public DialogMomentsPreviewOperateBindingImpl(DataBindingComponent component, View view,
            AppCompatTextView tvOperateFirst, AppCompatTextView tvOperateSecond) {
        super(component, view, tvOperateFirst, tvOperateSecond);
    }
}
