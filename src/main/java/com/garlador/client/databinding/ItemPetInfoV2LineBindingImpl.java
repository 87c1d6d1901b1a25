/*
 * Binding for the divider line row that writes no view data: executeBindings only clears the dirty
 * bits, so pending work lasts only until the next rebind.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garlador.client.ui.pet.PetInfoV2LineModel;

public class ItemPetInfoV2LineBindingImpl extends ItemPetInfoV2LineBinding {

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until invalidateAll or a field change sets a bit.
     */
    public long mDirtyFlags;

    public ItemPetInfoV2LineBindingImpl(DataBindingComponent bindingComponent, View root, View lineView) {
        super(bindingComponent, root, lineView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            // Accepts variable id 0 and reports it handled after the cast, so a value of another
            // type throws ClassCastException; the model is neither stored nor observed.
            PetInfoV2LineModel Model = (PetInfoV2LineModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        PetInfoV2LineModel Model = (PetInfoV2LineModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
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
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
