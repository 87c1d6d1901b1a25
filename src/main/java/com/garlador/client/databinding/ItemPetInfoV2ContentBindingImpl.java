/*
 * Copies a model's title and content into two text views. setVariable and model property callbacks
 * set bit 0 and queue a rebind, invalidateAll sets bit 1, and executeBindings treats either bit as
 * a reason to rewrite both views. The constructor receives views that were already found and
 * schedules no bind, so nothing is written until a model is set or the binding is invalidated.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.pet.PetInfoV2ItemModel;

public class ItemPetInfoV2ContentBindingImpl extends ItemPetInfoV2ContentBinding {

    private static final int OFFSET_MODEL = 0;

    // bit 0: model changed, bit 1: full rebind
    public long mDirtyFlags;

    public ItemPetInfoV2ContentBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView contentView,
            AppCompatTextView titleView) {
        super(bindingComponent, root, contentView, titleView);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            PetInfoV2ItemModel model = (PetInfoV2ItemModel) variable;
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
                return onChangeModel((PetInfoV2ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(PetInfoV2ItemModel Model, int fieldId) {
        // Only id 0 sets a bit; any other property change returns false and leaves the views as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        PetInfoV2ItemModel model = mModel;
        long modelDirtyFlags = dirtyFlags & 0x3L;
        // Content is read through getContent as a CharSequence, while the title is taken from a
        // plain String field.
        java.lang.CharSequence modelContent;
        java.lang.String modelTitle;

        // With a null model, null is written to both views, clearing them.
        if (modelDirtyFlags != 0 && model != null) {
            modelTitle = model.title;
            modelContent = model.getContent();
        } else {
            modelTitle = null;
            modelContent = null;
        }

        if (modelDirtyFlags != 0) {
                TextViewBindingAdapter.setText(this.contentView, modelContent);
                TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
}
