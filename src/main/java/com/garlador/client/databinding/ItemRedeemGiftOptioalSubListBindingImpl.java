/*
 * Binds a RedeemGiftItemModel to a selectable row with a selection icon, a goods image, a name and
 * a click handler. The dirty bits split the work: the item bit and the full-rebind bit rewrite
 * every view, while the remaining bit redraws only the icon. executeBindings reads and clears the
 * bits under the lock before computing values, so bits set during a pass are kept for the next
 * one.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.BindingAdapters;
import app.listeners.RedeemGiftClickListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.GoodsEntity;
import com.garlador.client.ui.vip.RedeemGiftItemModel;

public class ItemRedeemGiftOptioalSubListBindingImpl extends ItemRedeemGiftOptioalSubListBinding {

    /**
     * Created lazily on the first full pass with a non-null item and reused afterwards; its owner
     * field follows the current item.
     */
    public RedeemGiftClickListener mClickHandler;
    // bit 0: item changed, bit 1: selection icon property changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView2;

    public ItemRedeemGiftOptioalSubListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four tagged views: slot 0 is the root container, slot 1 the goods image, slot 2 the name
        // text and slot 3 the selection icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemRedeemGiftOptioalSubListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (ShapeableImageView) bindings[1]);
        this.iconView.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and both masks in executeBindings include it.
            mDirtyFlags = 0x4L;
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
            // Replaces the observed model in slot 0, so the new model's property changes reach
            // onFieldChange.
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
        // property 343 only affects the selection icon
        if (fieldId == 343) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        long dirtyItem = dirtyFlags & 0x7L;
        Drawable iconDrawable = null;
        String itemImageUrl;
        RedeemGiftClickListener clickHandler;
        String itemGoodsName;

        if (dirtyItem != 0L) {
            boolean showSelected;
            if (item != null) {
                // A non-selectable item always shows the selected icon, a selectable one follows
                // item.selected, and a null item shows the unselected icon. Example: selectable
                // false gives the first resource id whatever selected holds.
                if (!item.selectable) {
                    showSelected = true;
                } else {
                    showSelected = item.selected;
                }
            } else {
                showSelected = false;
            }
            if (dirtyItem != 0L) {
                dirtyFlags |= showSelected ? 0x10L : 0x8L;
            }
            // The icon is recomputed on any dirty bit, so a pass with only bit 0x2 still updates
            // it.
            iconDrawable = AppCompatResources.getDrawable(iconView.getContext(), showSelected ? 2131231289 : 2131231288);
            // Mask 0x5 leaves out bit 0x2, so when only that bit is set the listener, image and
            // name are not recomputed. The nulls from the else branch are never written, because
            // the same mask guards the writes below.
            if ((dirtyFlags & 0x5L) != 0L && item != null) {
                clickHandler = mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new RedeemGiftClickListener();
                    mClickHandler = clickHandler;
                }
                clickHandler.owner = item;
                // For a non-null item, data must be a GoodsEntity, or the cast throws.
                itemGoodsName = ((GoodsEntity) item.data).getGoodsName();
                itemImageUrl = item.getImageUrl();
            } else {
                clickHandler = null;
                itemImageUrl = null;
                itemGoodsName = null;
            }
        } else {
            clickHandler = null;
            itemGoodsName = null;
            itemImageUrl = null;
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.image, itemImageUrl, null, null, null, false, null);
            this.mboundView0.setOnClickListener(clickHandler);
            TextViewBindingAdapter.setText(this.mboundView2, itemGoodsName);
        }
    }
}
