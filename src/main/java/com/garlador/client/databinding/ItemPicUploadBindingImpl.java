/*
 * Binds an UploadItemModel to an uploaded-picture tile. Glide loads the preview Uri into picture;
 * a tap on the picture goes to UploadItemClickListener, and a tap on the remove button mboundView2
 * goes to UploadItemRemoveClickListener, which is hidden for read-only items. Bit 0x1 marks a new
 * upload or an all-properties change, 0x2 a change of property 420 and 0x4 invalidateAll.
 * executeBindings reloads the preview for any of them, but rewires listeners and visibility only
 * for 0x1 or 0x4.
 */
package com.garlador.client.databinding;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.camera.UploadItemModel;

import app.listeners.UploadItemClickListener;
import app.listeners.UploadItemRemoveClickListener;

public class ItemPicUploadBindingImpl extends ItemPicUploadBinding {

    /**
     * Both listeners are created on the first bind with a non-null upload and then reused, with
     * their value repointed on each bind.
     */
    public UploadItemRemoveClickListener mRemoveClickListener;

    public UploadItemClickListener mImageClickListener;

    public long mDirtyFlags = -1L;

    public final AppCompatImageView mboundView2;

    public ItemPicUploadBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three tagged views: index 0 is the root, 1 the picture and 2 the remove button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPicUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1]);
        this.picture.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        // Property 420 only needs the preview reloaded, so it gets its own bit, which the listener
        // mask 0x5 leaves out.
        if (fieldId == 420) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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

        Uri modelPreviewUri = null;
        // 0 equals View.VISIBLE, so the remove button shows unless the upload is read-only.
        int modelReadOnlyViewGONEViewVISIBLE = 0;
        UploadItemRemoveClickListener modelViewRemoveClick;
        UploadItemClickListener modelViewImageClick;

        if ((dirtyFlags & 0x7L) != 0) {
            // For example, a change of property 420 sets only 0x2; 0x2 & 0x5 is 0, so this branch
            // is skipped and the listeners keep their targets while the preview still reloads.
            long readOnlyDirtyFlags = dirtyFlags & 0x5L;
            if (readOnlyDirtyFlags != 0) {
                boolean modelReadOnly;
                if (Upload != null) {
                    modelViewRemoveClick = this.mRemoveClickListener;
                    if (modelViewRemoveClick == null) {
                        modelViewRemoveClick = new UploadItemRemoveClickListener();
                        this.mRemoveClickListener = modelViewRemoveClick;
                    }
                    modelViewRemoveClick.value = Upload;
                    modelReadOnly = Upload.readOnly;
                    modelViewImageClick = this.mImageClickListener;
                    if (modelViewImageClick == null) {
                        modelViewImageClick = new UploadItemClickListener();
                        this.mImageClickListener = modelViewImageClick;
                    }
                    modelViewImageClick.value = Upload;
                } else {
                    modelViewRemoveClick = null;
                    modelViewImageClick = null;
                    // A null upload counts as editable, so the remove button stays visible but has
                    // no click handler.
                    modelReadOnly = false;
                }
                if (readOnlyDirtyFlags != 0) {
                    if (modelReadOnly) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if (modelReadOnly) {
                    modelReadOnlyViewGONEViewVISIBLE = View.GONE;
                }
            } else {
                modelViewRemoveClick = null;
                modelViewImageClick = null;
            }
            if (Upload != null) {
                // The preview Uri is read for each dirty case, since any of the three bits reloads
                // the image.
                modelPreviewUri = Upload.getPreviewUri();
            }
        } else {
            modelViewRemoveClick = null;
            modelViewImageClick = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null upload, the Uri passed to Glide is null.
            Glide.with(this.picture).load(modelPreviewUri).into(this.picture);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.picture.setOnClickListener(modelViewImageClick);
            this.mboundView2.setOnClickListener(modelViewRemoveClick);
            this.mboundView2.setVisibility(modelReadOnlyViewGONEViewVISIBLE);
        }
    }
}
