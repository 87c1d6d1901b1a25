/*
 * Binds an UploadItemModel to an add-picture tile whose only work is routing taps on picture to a
 * reused UploadItemSelectClickListener. setVariable and an all-properties change set bit 0x1,
 * invalidateAll sets 0x2, and executeBindings resets the listener when either bit is set.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.camera.UploadItemModel;

import app.listeners.UploadItemSelectClickListener;

public class ItemPicUploadAddBindingImpl extends ItemPicUploadAddBinding {

    public UploadItemSelectClickListener mClickListener;

    /**
     * Starts at 0, and the constructor neither maps bindings nor calls invalidateAll, so nothing
     * is bound until setVariable or invalidateAll runs.
     */
    public long mDirtyFlags;

    public ItemPicUploadAddBindingImpl(DataBindingComponent bindingComponent, View root, ShapeableImageView picture) {
        super(bindingComponent, root, picture);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            UploadItemModel Upload = (UploadItemModel) variable;
            updateRegistration(0, Upload);
            this.mUpload = Upload;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        UploadItemModel Upload = (UploadItemModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadItemModel Upload = this.mUpload;
        long uploadDirtyFlags = dirtyFlags & 0x3L;

        UploadItemSelectClickListener clickListener;
        if (uploadDirtyFlags != 0 && Upload != null) {
            clickListener = this.mClickListener;
            if (clickListener == null) {
                clickListener = new UploadItemSelectClickListener();
                this.mClickListener = clickListener;
            }
            // The listener object is kept across binds and only its value is repointed, so no new
            // listener is allocated per bind.
            clickListener.value = Upload;
        } else {
            // No upload means a null listener, which clears the picture's click handler below.
            clickListener = null;
        }
        if (uploadDirtyFlags != 0) {
            this.picture.setOnClickListener(clickListener);
        }
    }
}
