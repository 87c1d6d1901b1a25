/*
 * Binds a pet card model to an image view and a name view. Changes arrive through setVariable or
 * through property callbacks on the model, and each sets its own dirty bit. executeBindings takes
 * the bits, reads the model's data as a pet entity and updates only the views whose bits are set.
 * The picture URL is built from a configured base URL and the entity's profile path, and the name
 * comes from the entity's nickname. The constructor takes views that were already found and queues
 * no bind.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.device.card.PetCardItemModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemPetCardBindingImpl extends ItemPetCardBinding {

    private static final int OFFSET_MODEL = 0;

    // bit 0: model changed, bit 1: image field, bit 2: name field, bit 3: full rebind
    public long mDirtyFlags;

    public ItemPetCardBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView,
            AppCompatTextView nameView) {
        super(bindingComponent, root, imageView, nameView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both the image mask 0xb and the name mask 0xd, so a full rebind
                // refreshes both views.
                mDirtyFlags = 0x8L;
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
        if (variableId == 0) {
            PetCardItemModel model = (PetCardItemModel) variable;
            updateRegistration(OFFSET_MODEL, model);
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
            case OFFSET_MODEL :
                return onChangeModel((PetCardItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(PetCardItemModel Model, int fieldId) {
        // Id 0 marks the whole model as changed; ids 271 and 275 set bits that only the image mask
        // and only the name mask include, so each of those property changes redraws one view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so callbacks that race with binding schedule another pass.
            mDirtyFlags = 0;
        }
        // Read as the base model type; its data field is cast to a pet entity below.
        BasicItemModel model = mModel;
        String modelNickName = null;
        String modelProfileUrl;

        if ((dirtyFlags & 0xfL) != 0) {
            Object modelData;
            // A URL is built only when the image bits are set and the model, its data and the
            // profile path all exist, otherwise the image gets a null URL; a path of p/1.jpg
            // becomes the base URL directly followed by p/1.jpg, with no separator added.
            if ((dirtyFlags & 0xbL) != 0 && model != null && (modelData = model.data) != null
                    && ((PetEntity) modelData).getProfileUrl() != null) {
                modelProfileUrl = AppConfig.ossBaseUrl + ((PetEntity) model.data).getProfileUrl();
            } else {
                modelProfileUrl = null;
            }
            if ((dirtyFlags & 0xdL) != 0 && model != null) {
                Object data = model.data;
                // Missing data yields an empty name, while a null model leaves the name null.
                modelNickName = data == null ? "" : ((PetEntity) data).getNickName();
            }
        } else {
            modelProfileUrl = null;
        }

        if ((dirtyFlags & 0xbL) != 0) {
                AppCompatImageView imageView = this.imageView;
                // The placeholder drawable comes from a fixed resource id resolved with the image
                // view's context; the remaining arguments are passed as null or false.
                BindingAdapters.loadImageWithPlaceholders(imageView, modelProfileUrl, AppCompatResources.getDrawable(imageView.getContext(), 2131231947), null, null, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.nameView, modelNickName);
        }
    }
}
