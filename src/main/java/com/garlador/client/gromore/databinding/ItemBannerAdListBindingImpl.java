/*
 * Binding for a banner ad list item that accepts a BasicBannerItemModel but updates no view:
 * setVariable only casts the model, onFieldChange marks bit 1 for slot 0, and executeBindings just
 * clears the flags.
 */
package com.garlador.client.gromore.databinding;

import android.view.View;

import com.garlador.client.ui.BasicBannerItemModel;

public class ItemBannerAdListBindingImpl extends ItemBannerAdListBinding  {

    public long mDirtyFlags;

    public ItemBannerAdListBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Value 2 is the invalidate-all bit; bit 1 is set by a change event in slot 0.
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
        boolean variableSet = true;
        // Id 0 is accepted and cast, so a value of another type throws ClassCastException; any
        // other id returns false.
        if (0 == variableId) {
            // the model is only type-checked, nothing is bound from it
            BasicBannerItemModel basicBannerItemModel = (BasicBannerItemModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasicBannerItemModel((com.garlador.client.ui.BasicBannerItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasicBannerItemModel(com.garlador.client.ui.BasicBannerItemModel BasicBannerItemModel, int fieldId) {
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
        // With nothing to push to views, clearing the flags is the whole pass, and
        // hasPendingBindings returns false until the next invalidation or change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
