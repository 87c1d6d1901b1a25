/*
 * Fills a share-target row from a CalleRixShareItemView. A binding pass sets the icon and name
 * from the item's resource ids through BindingAdapters and points the row's tap at the item's
 * onItemClick. Setting the item or a whole-object change sets bit 0x1 and invalidateAll sets 0x2.
 * Both fall under the single 0x3 check, so every pass rewrites all three views together.
 */
package com.garlador.client.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.config2.BindingAdapters;
import com.garlador.client.ui.meitu.CalleRixShareItemView;

/**
 * A share target of the share screen: the root (slot 0) holds the target's icon (slot 1) and name
 * (slot 2), both resources of the item. A tap goes to the item, whose listener shares the photo.
 * Dirty bits: 0x1 the item changed, 0x2 a full invalidation.
 */
public class ItemCalleRixShareBindingImpl extends ItemCalleRixShareBinding {

    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat mboundView0;

    public ItemCalleRixShareBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots, with indexes for the root, the icon and the name in that order, as the
        // casts below assume.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemCalleRixShareBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The icon and the name are handed to the base class, which keeps them in iconImage and
        // titleText.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (0 != variableId) {
            return false;
        }
        CalleRixShareItemView item = (CalleRixShareItemView) variable;
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object notice from the item (field id 0) leads to a rebind; any other field
        // id is ignored.
        if (localFieldId == 0 && fieldId == 0) {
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
        final CalleRixShareItemView item = mItem;
        if ((dirtyFlags & 0x3L) != 0L) {
            // Without an item, both resource ids fall back to 0, and that 0 is what
            // BindingAdapters receives.
            BindingAdapters.setImageResourceOrClear(this.iconImage, item != null ? item.iconRes : 0);
            BindingAdapters.setTextRes(this.titleText, item != null ? item.titleRes : 0);
            // A null item removes the row's click listener. Otherwise the reference is bound to
            // this exact item, and setting another item rebuilds it on the next pass.
            this.mboundView0.setOnClickListener(item != null ? item::onItemClick : null);
        }
    }
}
