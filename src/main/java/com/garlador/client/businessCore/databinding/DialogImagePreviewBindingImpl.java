/*
 * Shows the view model's image URL in the photo view. setVariable registers the
 * PreviewDialogViewModel in slot 0 and marks bit 0x1, and a change notice from the model with
 * field id 0 marks the same bit. invalidateAll marks 0x2, and executeBindings reloads the image
 * whenever either bit is set.
 */
package com.garlador.client.businessCore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;
import com.garlador.client.widget.albums.PreviewDialogViewModel;

import app.config2.BindingAdapters;

public class DialogImagePreviewBindingImpl extends DialogImagePreviewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view resource ids to binding slots 2 and 3.
        sViewsWithIds.put(2131362046, 2);
        sViewsWithIds.put(2131362327, 3);
    }

    /**
     * Bits guarded by synchronized(this); their meanings are in the mapping at the end.
     */
    public long mDirtyFlags;

    public DialogImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, PhotoView imgView, AppCompatImageView tapImageView) {
        super(bindingComponent, root, rootLayout, imgView, tapImageView);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a notice with field id 0 counts; other ids return false, so the image is
                // not reloaded for them.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            PreviewDialogViewModel viewModel = (PreviewDialogViewModel) variable;
            // Registering first moves the observer from any earlier model to this one, or drops it
            // when the value is null.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PreviewDialogViewModel viewModel = mViewModel;
        String viewModelImageUrl = null;

        // 0x3 is both bits, so a new model, a change notice and a full refresh all read the URL.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (viewModel != null) {
                viewModelImageUrl = viewModel.imageUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // With no model, the URL passed to the loader is null.
            BindingAdapters.loadImageWithPlaceholders(this.imgView, viewModelImageUrl, null, null, null, false, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
