/*
 * Binds a RedeemGiftItemModel to a row showing a goods image and its name. The views come from
 * mapBindings. A model set through setVariable, or reported changed through onFieldChange, sets a
 * dirty bit. executeBindings clears the bits and writes the image URL and goods name to the views.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.GoodsEntity;
import com.garlador.client.ui.vip.RedeemGiftItemModel;

public class ItemRedeemGiftFixListBindingImpl extends ItemRedeemGiftFixListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The favorite view has no binding tag, so mapBindings locates it by id and puts it in
        // slot 3 of the bindings array.
        sViewsWithIds.put(R.id.favorite, 3);
    }

    // bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView2;

    public ItemRedeemGiftFixListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root container, 1 the image, 2 the name text and 3 the favorite
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRedeemGiftFixListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1]);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes both views.
        invalidateAll();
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
            // Stops observing the old model and observes the new one in slot 0, so its changes
            // reach onFieldChange.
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
        // Bit 0x1 or 0x2 triggers the update; a null item then clears the image URL and the name
        // text.
        long dirtyItem = dirtyFlags & 0x3L;
        String itemGoodsName = null;
        String itemImageUrl = null;

        if (dirtyItem != 0L && item != null) {
            // For a non-null item, data must be a GoodsEntity, or this cast throws a
            // ClassCastException.
            itemGoodsName = ((GoodsEntity) item.data).getGoodsName();
            itemImageUrl = item.getImageUrl();
        }
        if (dirtyItem != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.image, itemImageUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.mboundView2, itemGoodsName);
        }
    }
}
