/*
 * Pushes a PriceItemModel's title, price and original price into a single PriceView. setVariable
 * and onFieldChange set dirty bits and request a rebind. executeBindings applies the fixed sizes
 * and colors only on a full rebind (bit 0x2), and the item values whenever bit 0x1 or 0x2 is set.
 * The PriceView arrives through the constructor rather than from a mapBindings array.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garlador.client.ui.orders.PriceItemModel;
import com.garlador.client.widget.order.PriceView;

public class ItemOrderPriceListBindingImpl extends ItemOrderPriceListBinding {

    /**
     * Starts at zero and the constructor does not invalidate, so a bind happens only after
     * setVariable or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    public ItemOrderPriceListBindingImpl(DataBindingComponent bindingComponent, View root, PriceView priceView) {
        super(bindingComponent, root, priceView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is accepted; other ids return false.
        if (0 == variableId) {
            PriceItemModel Item = (PriceItemModel) variable;
            // Observes the item as local field 0 so its changes reach onChangeItem.
            updateRegistration(0, Item);
            this.mItem = Item;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((PriceItemModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(PriceItemModel Item, int fieldId) {
        // Any property id other than 0 is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        String itemOriginalPrice;
        boolean isOrgPriceVisible;
        String itemTitle;
        String itemPrice;
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so concurrent changes are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PriceItemModel item = this.mItem;
        // With no relevant bit or a null item, every value clears: texts null and the original
        // price hidden.
        if ((dirtyFlags & 3) == 0 || item == null) {
            itemPrice = null;
            itemOriginalPrice = null;
            isOrgPriceVisible = false;
            itemTitle = null;
        } else {
            itemPrice = item.price;
            itemTitle = item.title;
            itemOriginalPrice = item.originalPrice;
            // Example: an originalPrice of "9.99" makes it visible, and null hides it.
            isOrgPriceVisible = itemOriginalPrice != null;
        }
        // Fixed styling is reapplied only on a full rebind, since an item change alone sets only
        // bit 0x1.
        if ((dirtyFlags & 2) != 0) {
            this.priceView.setTitleSize(14);
            this.priceView.setPriceSize(14);
            PriceView priceView = this.priceView;
            // Colors are looked up from resource ids through the PriceView's context.
            priceView.setPriceColor(getColorFromResource(priceView, 2131099716));
            PriceView priceView2 = this.priceView;
            priceView2.setOrgPriceColor(getColorFromResource(priceView2, 2131099720));
        }
        // Item values are pushed after the styling, so on a full rebind the view gets sizes and
        // colors before its texts.
        if ((dirtyFlags & 3) != 0) {
            this.priceView.setPrice(itemPrice);
            this.priceView.setOrgPrice(itemOriginalPrice);
            this.priceView.setTitle(itemTitle);
            this.priceView.setOrgPriceVisible(isOrgPriceVisible);
        }
    }
}
