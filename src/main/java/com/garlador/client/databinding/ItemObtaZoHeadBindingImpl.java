/*
 * Binds the families-list header, a single text view that is also the layout root, to the family
 * name in model.data. setVariable sets bit 1, onFieldChange sets bit 1 or bit 2, and invalidateAll
 * sets bit 4. Any of these bits makes executeBindings re-read and set the name.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.ui.obtaZo.FamiliesListItemModel;

public class ItemObtaZoHeadBindingImpl extends ItemObtaZoHeadBinding {
    /**
     * All bits are set until the constructor's invalidateAll replaces them with bit 4.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView0;

    public ItemObtaZoHeadBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One slot: the root itself, which is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemObtaZoHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView0 = (AppCompatTextView) bindings[0];
        mboundView0.setTag(null);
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
        BasicItemModel model = this.model;
        long changed = dirtyFlags & 7L;
        // model.data must be a FamilyEntity for this cast to succeed. A null model gives a null
        // name, which clears the text.
        String modelDataFamilyName = changed != 0L && model != null ? ((FamilyEntity) model.data).getFamilyName() : null;
        if (changed != 0L) {
            TextViewBindingAdapter.setText(mboundView0, modelDataFamilyName);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 marks the whole object (bit 1) and 238 a single field (bit 2); both refresh
        // the same text.
        FamiliesListItemModel changedModel = (FamiliesListItemModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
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
            FamiliesListItemModel newModel = (FamiliesListItemModel) variable;
            updateRegistration(0, newModel);
            model = newModel;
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
