/*
 * Binds a selectable color option to its row: an icon, a checkable label and a click listener on
 * the row root. Assigning a model and property callbacks set dirty bits and queue a rebind.
 * executeBindings then takes the bits and splits the work: a selection change alone only updates
 * the checked state, while a model change or full rebind also reloads the icon, label and
 * listener. The constructor maps three views and calls invalidateAll, so the first pass runs.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.pet.popup.PetColorItemView;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.listeners.PetColorItemClickListener;

public class ItemPetColorOptionBindingImpl extends ItemPetColorOptionBinding  {

    private static final int OFFSET_MODEL = 0;

    // click listener reused across rebinds
    public PetColorItemClickListener mModelClickListener;
    // bit 0: model changed, bit 1: selection changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Row root that receives the click listener.
     */
    public final ConstraintLayout mboundView0;

    public ItemPetColorOptionBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemPetColorOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatCheckedTextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkedView.setTag(null);
        setRootTag(root);
        // Queues the initial full bind through bit 2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            PetColorItemView model = (PetColorItemView) variable;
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
                return onChangeModel((PetColorItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(PetColorItemView Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        else if (fieldId == 343) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        PetColorItemView model = mModel;
        // Covers every bit, so any pending change refreshes the checked state.
        long modelDirtyFlags = dirtyFlags & 0x7L;
        PetColorItemClickListener modelClickListener = null;
        boolean modelSelected = false;
        String modelLabel;
        String modelDataIconUrl;

        if (modelDirtyFlags != 0) {
            if (model != null) {
                // Read on every pass, so the checked state matches the model even when only the
                // selection changed.
                modelSelected = model.selected;
            }
            // 0x5 is the model and full-rebind bits; a selection-only change skips this branch.
            if ((dirtyFlags & 0x5L) != 0 && model != null) {
                modelClickListener = mModelClickListener;
                // The listener is created once and then retargeted at the current model, so
                // repeated binds reuse one instance whose model field points at the latest bound
                // model.
                if (modelClickListener == null) {
                    modelClickListener = new PetColorItemClickListener();
                    mModelClickListener = modelClickListener;
                }
                modelClickListener.model = model;
                modelLabel = model.getLabel();
                // A null icon gives a null URL; otherwise the base URL is prefixed, so an icon
                // path of c/1.png becomes the base URL directly followed by c/1.png.
                modelDataIconUrl = model.data.getIcon() != null
                        ? AppConfig.ossBaseUrl + model.data.getIcon() : null;
            } else {
                modelLabel = null;
                modelDataIconUrl = null;
            }
        } else {
            modelLabel = null;
            modelDataIconUrl = null;
        }

        // With a null model this block writes a null listener, label and URL, which clears the
        // click handler and the text.
        if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapters.loadImageWithPlaceholders(this.imageView, modelDataIconUrl, null, null, null, false, null);
                this.mboundView0.setOnClickListener(modelClickListener);
                TextViewBindingAdapter.setText(this.checkedView, modelLabel);
        }
        // A null model unchecks the view, because modelSelected keeps its default of false.
        if (modelDirtyFlags != 0) {
                this.checkedView.setChecked(modelSelected);
        }
    }
}
