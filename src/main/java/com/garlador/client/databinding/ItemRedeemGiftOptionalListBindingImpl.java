/*
 * Binds a RedeemGiftItemModel to a group showing a nested RecyclerView and a count text. A dirty
 * bit set by setVariable, onFieldChange or invalidateAll leads executeBindings to install the
 * item's adapter on the list and write the formatted optional quantity.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AndroidUtils;

import com.garlador.client.ui.vip.RedeemGiftAdapter;
import com.garlador.client.ui.vip.RedeemGiftItemModel;

public class ItemRedeemGiftOptionalListBindingImpl extends ItemRedeemGiftOptionalListBinding {

    // bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags;

    public ItemRedeemGiftOptionalListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView list,
            AppCompatTextView countView) {
        super(bindingComponent, root, list, countView);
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
            // Observes the new model in slot 0 so its changes reach onFieldChange.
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
        RedeemGiftAdapter itemAdapter = null;
        String countText = null;

        if (dirtyItem != 0L && item != null) {
            itemAdapter = item.adapter;
            // The string resource serves as a format pattern with the optional quantity as its
            // Integer argument; for a quantity of 3, the pattern's placeholder becomes 3. For a
            // non-null item, item.coupon must be non-null.
            countText = String.format(AndroidUtils.getString(2132018561), Integer.valueOf(item.coupon.getOptionalQty()));
        }
        if (dirtyItem != 0L) {
            // With a null item, the list's adapter is set to null and the count text is cleared.
            this.list.setAdapter(itemAdapter);
            TextViewBindingAdapter.setText(this.countView, countText);
        }
    }
}
