/*
 * Binds a selectable brand option. The row root gets a reusable click listener, the checkable text
 * shows the label and the selection, and a second text shows the product count. Dirty bits keep a
 * model swap or full rebind apart from a selection change and a count change. executeBindings
 * applies each masked group on its own, so a count callback rewrites only the count text. The
 * constructor maps three views and queues a full bind through invalidateAll.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;

import com.garlador.client.ui.pet.data.LifeBrandItemModel;

import app.listeners.LifeBrandItemClickListener;

public class ItemPetDocBrandOptionBindingImpl extends ItemPetDocBrandOptionBinding  {

    private static final int OFFSET_MODEL = 0;

    // click listener reused across rebinds
    public LifeBrandItemClickListener mModelClickListener;
    // bit 0: model changed, bit 1: selection changed, bit 2: product count changed, bit 3: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Row root that receives the click listener.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Shows the formatted product count.
     */
    public final AppCompatTextView mboundView2;

    public ItemPetDocBrandOptionBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemPetDocBrandOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatCheckedTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.checkedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 3 appears in all three masks, 0x9, 0xb and 0xd, so a full rebind refreshes
                // every view.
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
            LifeBrandItemModel model = (LifeBrandItemModel) variable;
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
                return onChangeModel((LifeBrandItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(LifeBrandItemModel Model, int fieldId) {
        // Id 0 sets the model bit, 343 the selection bit and 303 the count bit; each is consumed
        // by a different mask in executeBindings, and other ids return false.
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
        else if (fieldId == 303) {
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
            mDirtyFlags = 0;
        }
        LifeBrandItemModel model = mModel;
        LifeBrandItemClickListener modelClickListener = null;
        boolean modelSelected = false;
        String productCountText;
        String modelLabel;

        // The count text is built when bit 0, 2 or 3 is set: a count of 5 formats the resource
        // template with 5, a count of 0 gives an empty string, and a null model gives null.
        if ((dirtyFlags & 0xfL) != 0) {
            // an empty count shows no text
            productCountText = (dirtyFlags & 0xdL) != 0 && model != null ? model.productCount == 0 ? ""
                    : String.format(AndroidUtils.getString(2132017813), Integer.valueOf(model.productCount))
                    : null;
            // Selection is read only for bits 0, 1 or 3; in every other case it stays false, but
            // it is then not applied either.
            if ((dirtyFlags & 0xbL) != 0 && model != null) {
                modelSelected = model.selected;
            }
            // The listener is created on first use and then retargeted at the current model, so
            // repeated binds reuse one instance.
            if ((dirtyFlags & 0x9L) != 0 && model != null) {
                modelClickListener = mModelClickListener;
                if (modelClickListener == null) {
                    modelClickListener = new LifeBrandItemClickListener();
                    mModelClickListener = modelClickListener;
                }
                modelClickListener.model = model;
                modelLabel = model.getLabel();
            } else {
                modelLabel = null;
            }
        } else {
            modelLabel = null;
            productCountText = null;
        }

        // The listener and the label share the model and full-rebind bits; a null model clears
        // both.
        if ((dirtyFlags & 0x9L) != 0) {
                this.mboundView0.setOnClickListener(modelClickListener);
                TextViewBindingAdapter.setText(this.checkedView, modelLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, productCountText);
        }
        // A null model leaves modelSelected false, which unchecks the view.
        if ((dirtyFlags & 0xbL) != 0) {
                this.checkedView.setChecked(modelSelected);
        }
    }
}
