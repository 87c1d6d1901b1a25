/*
 * Binds a PetInfoV2HeadModel to a header row. The model's title and a start drawable taken from
 * its sectionId go into titleView. A second text view is shown only when the model is initialized,
 * and it forwards clicks through a reused PetInfoV2HeadClickListener. setVariable and
 * onFieldChange only set bits in mDirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits under the same lock and pushes values to the views. Bit 0x1 means the model
 * was replaced or reported a change, and bit 0x2 means a full refresh.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.pet.PetInfoV2HeadModel;

import app.listeners.PetInfoV2HeadClickListener;

public class ItemPetInfoV2HeadBindingImpl extends ItemPetInfoV2HeadBinding {

    /**
     * Created on the first bind with a non-null model and kept afterwards; each later bind only
     * repoints its value at the current model.
     */
    public PetInfoV2HeadClickListener mClickListener;

    /**
     * Bits 0x1 (model) and 0x2 (full refresh) drive executeBindings; the -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView mboundView2;

    public ItemPetInfoV2HeadBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the three tagged views of the layout into an array indexed by
        // binding tag: 0 is the root, 1 the title view and 2 the view held as mboundView2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPetInfoV2HeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even if no model is
        // ever set; with no model the title is null and mboundView2 is hidden.
        invalidateAll();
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
            PetInfoV2HeadModel Model = (PetInfoV2HeadModel) variable;
            // Registers this binding as an observer of the new model in slot 0, so later property
            // changes arrive in onFieldChange with localFieldId 0.
            updateRegistration(0, Model);
            this.mModel = Model;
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
        PetInfoV2HeadModel Model = (PetInfoV2HeadModel) object;
        // Id 0 is the data binding library's all-properties id; any other property id returns
        // false and causes no rebind.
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
        PetInfoV2HeadModel Model = this.mModel;
        // Either bit means every bound value is recomputed together; with neither bit set, the
        // view update at the end is skipped too.
        long modelDirtyFlags = dirtyFlags & 0x3L;

        Integer modelSectionCompatDrawableToStart = null;
        PetInfoV2HeadClickListener clickListener = null;
        String modelTitle;
        int modelInitMboundView2VISIBLEViewGONE;
        int drawableStart;

        if (modelDirtyFlags != 0) {
            boolean modelInit;
            if (Model != null) {
                modelTitle = Model.title;
                modelInit = Model.initialized;
                clickListener = mClickListener;
                if (clickListener == null) {
                    clickListener = new PetInfoV2HeadClickListener();
                    mClickListener = clickListener;
                }
                // Because the listener is shared across binds, pointing it at the current model
                // makes a click act on the newest model.
                clickListener.value = Model;
                modelSectionCompatDrawableToStart = Model.sectionId;
            } else {
                modelTitle = null;
                clickListener = null;
                modelInit = false;
            }

            if (modelDirtyFlags != 0) {
                if (modelInit) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // A null model counts as not initialized, so the view is GONE; for example,
            // Model.initialized true gives VISIBLE.
            modelInitMboundView2VISIBLEViewGONE = ((modelInit) ? (View.VISIBLE) : (View.GONE));
            // safeUnbox turns a null sectionId into 0, and a start drawable of 0 leaves the title
            // without a drawable.
            drawableStart = ViewDataBinding.safeUnbox(modelSectionCompatDrawableToStart);
        } else {
            modelTitle = null;
            modelInitMboundView2VISIBLEViewGONE = View.VISIBLE;
            drawableStart = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(modelInitMboundView2VISIBLEViewGONE);
            this.mboundView2.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
            this.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, 0, 0, 0);
        }
    }
}
