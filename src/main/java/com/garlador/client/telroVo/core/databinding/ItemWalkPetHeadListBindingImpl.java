/*
 * Shows a pet's profile image and makes it clickable: executeBindings builds the image URL from
 * the model's data and points a reused WalkPetHeadClickListener at the model. Bit 0x1 comes from
 * setVariable or a whole-model change, and 0x2 comes from invalidateAll. Either bit rebinds both
 * the click listener and the image.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.walk.WalkPetHeadItemModel;

import walk.WalkPetHeadClickListener;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemWalkPetHeadListBindingImpl extends ItemWalkPetHeadListBinding  {

    /**
     * Created on the first bind with a model and kept for later binds, so the same listener object
     * stays on the view.
     */
    public WalkPetHeadClickListener mModelClickListener;
    /**
     * Starts at zero, and the constructor does not invalidate, so nothing binds until a bit is
     * set.
     */
    public long mDirtyFlags;

    public ItemWalkPetHeadListBindingImpl(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            WalkPetHeadItemModel model = (WalkPetHeadItemModel) variable;
            updateRegistration(0, model);
            this.mModel = model;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((WalkPetHeadItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(WalkPetHeadItemModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalkPetHeadItemModel model = mModel;
        long bindFlags = dirtyFlags & 0x3L;
        String petUrl = null;
        WalkPetHeadClickListener clickListener = null;

        // A non-null model must have non-null data, since its profile URL is read without a check.
        if (bindFlags != 0L && model != null) {
            if (model.data.getProfileUrl() != null) {
                // Example: profile path "p/7.png" gives ossBaseUrl + "p/7.png_150x150".
                petUrl = AppConfig.ossBaseUrl + model.data.getProfileUrl() + "_150x150";
            }
            // Reuse the cached listener and point it at the current model
            clickListener = mModelClickListener;
            if (clickListener == null) {
                clickListener = new WalkPetHeadClickListener();
                mModelClickListener = clickListener;
            }
            clickListener.model = model;
        } else {
            petUrl = null;
        }
        if (bindFlags != 0L) {
            // With a null model the listener is null, which removes any earlier click handler, and
            // the image gets a null URL.
            this.imageView.setOnClickListener(clickListener);
            ShapeableImageView imageView = this.imageView;
            BindingAdapters.loadImageWithPlaceholders(imageView, petUrl, AppCompatResources.getDrawable(imageView.getContext(), 2131230911), null, null, false, null);
        }
    }
}
