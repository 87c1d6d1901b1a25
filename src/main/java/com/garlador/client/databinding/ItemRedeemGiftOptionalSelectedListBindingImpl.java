/*
 * Binds a RedeemGiftItemModel to a row whose only view is a RecyclerView by giving the list the
 * item's adapter. Bits set by setVariable, onFieldChange or invalidateAll are consumed in
 * executeBindings.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.vip.RedeemGiftAdapter;
import com.garlador.client.ui.vip.RedeemGiftItemModel;

public class ItemRedeemGiftOptionalSelectedListBindingImpl extends ItemRedeemGiftOptionalSelectedListBinding {

    // bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags;

    public ItemRedeemGiftOptionalSelectedListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, list);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            RedeemGiftItemModel model = (RedeemGiftItemModel) variable;
            // Moves the observer in slot 0 to the new model.
            updateRegistration(0, model);
            this.item = model;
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
        RedeemGiftItemModel model = (RedeemGiftItemModel) object;
        // Only id 0 marks the item dirty; returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RedeemGiftItemModel item = this.item;
        long dirtyItem = dirtyFlags & 0x3L;
        // The adapter is read only on a dirty pass with a non-null item; a dirty pass with a null
        // item detaches the list's adapter.
        RedeemGiftAdapter itemAdapter = dirtyItem != 0L && item != null ? item.adapter : null;
        if (dirtyItem != 0L) {
            this.list.setAdapter(itemAdapter);
        }
    }
}
