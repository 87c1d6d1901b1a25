/*
 * Binds one free-goods order line from an OrderItemModel: an image loaded by URL, a spec text, the
 * goods name, and two visibility switches. setVariable and onFieldChange only set dirty bits.
 * executeBindings snapshots them, reads the item, and applies image, text and visibility when bit
 * 0x1 or 0x2 is set. The divider is found by view id rather than by binding tag.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.R;
import com.garlador.client.ui.orders.OrderItemModel;

import app.config2.BindingAdapters;

public class ItemOrderFreeGoodsBindingImpl extends ItemOrderFreeGoodsBinding  {

    /**
     * Maps view ids to array slots for views that have no binding tag; here the divider goes to
     * slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;

    static {
        // Registered once when the class loads, before any instance calls mapBindings.
        sViewsWithIds.put(R.id.divider, 6);
    }

    public ItemOrderFreeGoodsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: tagged views fill 0 to 5 and the divider, found by id, fills 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemOrderFreeGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the divider, 1 the image, 2 titleText and 3 countText. Slots 4 and 5 are kept
        // in this class.
        super(bindingComponent, root, (View) bindings[6], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView4 = (AppCompatTextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (AppCompatTextView) bindings[5];
        mboundView5.setTag(null);
        titleText.setTag(null);
        countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 0 sets the item; other ids return false.
        if(0 == variableId) {
            OrderItemModel Item = (OrderItemModel) variable;
            // Watches the item as local field 0 so its property changes dirty the binding.
            updateRegistration(0, Item);
            mItem = Item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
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
                return onChangeItem((OrderItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(OrderItemModel Item, int fieldId) {
        // Property id 0 is the only one that triggers a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so later changes set new bits instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsStandalone = false;
        String itemSpecText = null;
        String itemDataGoodsName = null;
        int itemDataTypeInt2BooleanTrueViewVISIBLE = 0;
        int itemIsStandaloneViewVISIBLEViewGONE = 0;
        boolean itemDataTypeInt2boolean2 = false;
        OrderItemModel item = mItem;
        String itemUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A non-null item must carry non-null data, since getType and getGoodsName are
                // called on it directly.
                if (item != null) {
                    // read item.specText
                    itemSpecText = item.getSpecText();
                    // read (item.data.type) <= (2)
                    itemDataTypeInt2boolean2 = item.data.getType() <= 2;
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.standalone
                    itemIsStandalone = item.isExtraGoods;
                    // read item.data.goodsName
                    itemDataGoodsName = item.data.getGoodsName();
                }

            if((dirtyFlags & 0x3L) != 0) {
                    // Local bits 0x8 and 0x4 record the type test and bits 0x20 and 0x10 the
                    // standalone test; the view updates below check only 0x3.
                    if(itemDataTypeInt2boolean2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsStandalone) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
                // read (item.data.type) <= (2) ? View.VISIBLE : View.GONE
                itemDataTypeInt2BooleanTrueViewVISIBLE = ((itemDataTypeInt2boolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.standalone ? View.VISIBLE : View.GONE
                itemIsStandaloneViewVISIBLEViewGONE = ((itemIsStandalone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the URL with every other option null or false; a null item passes a null URL.
            BindingAdapters.loadImageWithPlaceholders(this.image, itemUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.mboundView4, itemSpecText);
            // mboundView5 follows the type test and titleText follows isExtraGoods. A null item
            // hides both and sets null texts.
            this.mboundView5.setVisibility(itemDataTypeInt2BooleanTrueViewVISIBLE);
            this.titleText.setVisibility(itemIsStandaloneViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.countText, itemDataGoodsName);
        }
    }
}
