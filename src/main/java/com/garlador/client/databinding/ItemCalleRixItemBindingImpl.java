/*
 * Shows one ShareImageData as a photo. Each binding pass picks an image source from the item and
 * hands it to BindingAdapters.loadImage for the photo view. A pass does this work only after a new
 * item, a whole-object change or a full invalidation; only the root frame's tag is touched.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.config2.BindingAdapters;
import com.garlador.client.ui.meitu.data.ShareImageData;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A photo of the share screen: the root (slot 0) holds the photo (slot 1), shown from its cached
 * copy when there is one, else from its address. Dirty bits: 0x1 the item changed, 0x2 a full
 * invalidation.
 */
public class ItemCalleRixItemBindingImpl extends ItemCalleRixItemBinding {

    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public ItemCalleRixItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: index 0 is the root frame and index 1 the photo view, which is passed up to
        // the base class.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCalleRixItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives the photo view, so photoImage is already set when this
        // constructor clears its tag below.
        super(bindingComponent, root, (ShapeableImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoImage.setTag(null);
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
        ShareImageData item = (ShareImageData) variable;
        // Registers this item on slot 0, so its whole-object notifications reach onFieldChange
        // with field id 0.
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
            // Source order is content, then title, then null. For example, content null and title
            // set gives the title; both set gives the content; no item gives null.
            String source = item == null ? null : item.content != null ? item.content : item.title;
            BindingAdapters.loadImage(this.photoImage, source);
        }
    }
}
