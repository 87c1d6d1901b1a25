/*
 * Binds one families-list content row. The root layout gets a FamiliesListItemClickListener for
 * the current item, and the text view shows the family name from item.data. Change bits split the
 * work: bit 1 (item replaced or whole-object change), bit 2 (field 238 changed) and bit 4 (full
 * refresh from invalidateAll). executeBindings refreshes the name text for any of these bits but
 * rebinds the listener only for bits 1 and 4.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.obtaZo.FamiliesListItemModel;

import app.listeners.FamiliesListItemClickListener;

public class ItemObtaZoContentBindingImpl extends ItemObtaZoContentBinding {
    public FamiliesListItemClickListener mModelContentClickListenerAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to bit 4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView1;

    public ItemObtaZoContentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root ConstraintLayout and 1 the name text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemObtaZoContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (AppCompatTextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FamiliesListItemModel item = this.item;
        long changed = 7L & dirtyFlags;
        FamiliesListItemClickListener modelContentClickListener = null;
        String itemDataFamilyName;
        if (changed != 0L) {
            // Worked example: a field-238 change alone leaves dirtyFlags at 2, and 2 & 5 is 0.
            // This branch and setOnClickListener below are therefore skipped, and only the name
            // text is re-read and set.
            if ((dirtyFlags & 5L) != 0L && item != null) {
                modelContentClickListener = mModelContentClickListenerAndroidViewViewOnClickListener;
                if (modelContentClickListener == null) {
                    modelContentClickListener = new FamiliesListItemClickListener();
                    mModelContentClickListenerAndroidViewViewOnClickListener = modelContentClickListener;
                }
                modelContentClickListener.familiesListItemModel = item;
            } else {
                modelContentClickListener = null;
            }
            // A null item yields a null name, which clears the text.
            itemDataFamilyName = item != null ? item.data.getFamilyName() : null;
        } else {
            itemDataFamilyName = null;
        }
        if ((dirtyFlags & 5L) != 0L) {
            mboundView0.setOnClickListener(modelContentClickListener);
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(mboundView1, itemDataFamilyName);
        }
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
            // Bit 4 lies inside both masks tested in executeBindings, so it refreshes the listener
            // and the text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        FamiliesListItemModel model = (FamiliesListItemModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        // Field 238 maps to bit 2, which only the text mask 7 includes.
        if (fieldId == 238) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            FamiliesListItemModel model = (FamiliesListItemModel) variable;
            // Moves observation to the new item so its later field changes reach onFieldChange.
            updateRegistration(0, model);
            item = model;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
