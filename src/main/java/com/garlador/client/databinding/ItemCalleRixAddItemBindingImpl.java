/*
 * Wires the add-photo row's tap to the bound ShareImageData. Setting the item, or a whole-object
 * notice from it, sets bit 0x1. The next executeBindings pass then points the root's click
 * listener at the item's onAddClick, or removes the listener when no item is set.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.meitu.data.ShareImageData;

/**
 * The add-photo button of the share screen: a tap on the root (slot 0) asks the item's view model
 * to pick another photo. Dirty bits: 0x1 the item changed, 0x2 a full invalidation.
 */
public class ItemCalleRixAddItemBindingImpl extends ItemCalleRixAddItemBinding {

    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public ItemCalleRixAddItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One binding slot: the root itself is the only view this row binds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemCalleRixAddItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll makes the first pass run even before an item is assigned, in which case it
        // sets a null click listener.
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
        ShareImageData item = (ShareImageData) variable;
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 0 changed, before the rebind is queued.
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        final ShareImageData item = mItem;
        if ((dirtyFlags & 0x3L) != 0L) {
            // The method reference captures this item. Once a new item is set, bit 0x1 makes the
            // next pass replace the listener, so after that pass taps reach the new item.
            this.mboundView0.setOnClickListener(item != null ? item::onAddClick : null);
        }
    }
}
