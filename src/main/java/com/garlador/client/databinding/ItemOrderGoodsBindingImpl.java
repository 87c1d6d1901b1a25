/*
 * Binds one order goods line from an OrderItemModel: image, name, spec text, an optional nested
 * list of linked goods, and a background and separator chosen by item type. setVariable and
 * onFieldChange set dirty bits and request a rebind. executeBindings snapshots the bits, derives
 * visibilities from the item, creates the model's list adapter if it has none, and applies
 * everything when bit 0x1 or 0x2 is set.
 */
package com.garlador.client.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.orders.OrderItemModel;

import java.util.List;

import order.OrderItemAdapter;

import app.config2.BindingAdapters;

public class ItemOrderGoodsBindingImpl extends ItemOrderGoodsBinding  {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final View mboundView1;
    public final View mboundView2;

    public ItemOrderGoodsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps eight tagged views; slots 1, 6 and 2 go to the base class and the rest are held
        // here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemOrderGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, 6 goodsList and 2 titleText. Slots 0, 3, 4, 5 and 7 become
        // mboundView0, 3, 4, 1 and 2.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (RecyclerView) bindings[6],
                (AppCompatTextView) bindings[2]);
        this.image.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (AppCompatTextView) bindings[4];
        mboundView4.setTag(null);
        mboundView1 = (View) bindings[5];
        mboundView1.setTag(null);
        mboundView2 = (View) bindings[7];
        mboundView2.setTag(null);
        this.goodsList.setTag(null);
        titleText.setTag(null);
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
        // Variable id 0, the item, is the only one handled; others return false.
        if(0 == variableId) {
            OrderItemModel Item = (OrderItemModel) variable;
            // Observes the item as local field 0 so property id 0 changes reach onChangeItem.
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
        // Only property id 0 marks the item dirty.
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
            // Reading and clearing in one locked step keeps changes made during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDataTypeInt2BooleanTrueViewVISIBLE = 0;
        boolean itemDataTypeInt2boolean2 = false;
        OrderItemModel item = mItem;
        OrderItemAdapter itemAdapter = null;
        List<?> itemGroupItems = null;
        String itemSpecText = null;
        String itemDataGoodsName = null;
        boolean itemHasGroupItems = false;
        int itemGroupItemsViewVISIBLEViewGONE = 0;
        int itemItemType = 0;
        boolean itemItemTypeIsOne = false;
        int itemItemTypeViewGONEViewVISIBLE = 0;
        Drawable itemBackground = null;
        String itemUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read (item.data.type) <= (2)
                    itemDataTypeInt2boolean2 = item.data.getType() <= 2;
                    // read item.groupItems
                    itemGroupItems = item.linkItems;
                    // Both a null and an empty linkItems list count as having no group items.
                    itemHasGroupItems = itemGroupItems != null && !itemGroupItems.isEmpty();
                    // read item.data.goodsName
                    itemDataGoodsName = item.data.getGoodsName();
                    // read item.itemType
                    itemItemType = item.itemType;
                    // the adapter is created on first use
                    if (item.adapter == null) {
                        // The adapter lives on the model, so rebinding the same model reuses one
                        // adapter instead of building a new one each time.
                        item.adapter = new OrderItemAdapter();
                    }
                    itemAdapter = item.adapter;
                    // read item.specText
                    itemSpecText = item.getSpecText();
                    // read item.url
                    itemUrl = item.getUrl();
                }

            // These local bits mirror the boolean results; the view updates below check only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataTypeInt2boolean2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(itemHasGroupItems) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
                // read (item.data.type) <= (2) ? View.VISIBLE : View.GONE
                itemDataTypeInt2BooleanTrueViewVISIBLE = ((itemDataTypeInt2boolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.groupItems is not empty ? View.VISIBLE : View.GONE
                itemGroupItemsViewVISIBLEViewGONE = ((itemHasGroupItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.itemType == 1
                itemItemTypeIsOne = itemItemType == 1;
            if((dirtyFlags & 0x3L) != 0) {
                    if(itemItemTypeIsOne) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
            }
                if (itemItemTypeIsOne) {
                    // Resolves the background through AppCompatResources from the root view's
                    // context.
                    itemBackground = AppCompatResources.getDrawable(mboundView0.getContext(), 2131231207);
                }
                // read item.itemType == 1 ? View.GONE : View.VISIBLE
                itemItemTypeViewGONEViewVISIBLE = ((itemItemTypeIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.image, itemUrl, null, null, null, false, null);
            ViewBindingAdapter.setBackground(this.mboundView0, itemBackground);
            TextViewBindingAdapter.setText(this.mboundView3, itemSpecText);
            this.mboundView4.setVisibility(itemDataTypeInt2BooleanTrueViewVISIBLE);
            // mboundView1 and goodsList share one visibility, so both show only when linkItems has
            // at least one entry.
            this.mboundView1.setVisibility(itemGroupItemsViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(itemItemTypeViewGONEViewVISIBLE);
            this.goodsList.setVisibility(itemGroupItemsViewVISIBLEViewGONE);
            // Sets the model's adapter on every bind; a null item sets a null adapter. linkItems
            // is used here only for the visibility test.
            this.goodsList.setAdapter(itemAdapter);
            TextViewBindingAdapter.setText(this.titleText, itemDataGoodsName);
        }
    }
}
