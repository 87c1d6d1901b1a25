/*
 * Binds one BasicBannerItemModel to a ShapeableImageView root. setVariable registers the model for
 * change callbacks and marks it dirty, onFieldChange marks it dirty again on field id 0, and
 * executeBindings turns the dirty bits into an image load and a click listener. Bit 0x1 stands for
 * the model and 0x2 for a full invalidation; both are tested through the mask 0x3, so either one
 * refreshes the image and the listener together.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.BasicBannerItemModel;

import app.click.BannerItemClickListener;

import app.config2.BindingAdapters;

public class ItemBannerListBindingImpl extends ItemBannerListBinding {

    /**
     * Created once and reused: each pass only points its viewModel at the current model.
     */
    public BannerItemClickListener mModelClickListener;

    /**
     * All bits are set at construction, and the constructor's invalidateAll then replaces them
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    public final ShapeableImageView mboundView0;

    public ItemBannerListBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 1);

        // A single binding slot is mapped, and index 0 is the root image view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);

        this.mboundView0 = (ShapeableImageView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setVariable, is watched.
        if (localFieldId != 0) {
            return false;
        }
        BasicBannerItemModel model = (BasicBannerItemModel) object;
        // Any field id other than 0 returns false, so other property changes on the model do not
        // trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            BasicBannerItemModel model = (BasicBannerItemModel) variable;
            // Moves the change listener from the previous model to this one, so onFieldChange
            // callbacks come only from the current model.
            updateRegistration(0, model);
            this.mModel = model;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasicBannerItemModel model = mModel;
        java.lang.String imageUrl = null;
        BannerItemClickListener modelClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, imageUrl and the listener stay null: the view's click
                // listener is cleared and the loader gets a null url along with the placeholder.
                if (model != null) {
                    // read model.getUrl()
                    imageUrl = model.getUrl();
                    // read model::onClick
                    modelClickListener = null;
                    if (this.mModelClickListener == null) {
                        this.mModelClickListener = new BannerItemClickListener();
                    }
                    this.mModelClickListener.viewModel = model;

                    modelClickListener = this.mModelClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(modelClickListener);
            BindingAdapters.loadImageWithPlaceholders(this.mboundView0, imageUrl, AppCompatResources.getDrawable(mboundView0.getContext(), 2131231999), null, null, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
