/*
 * Binds one share-style choice: the item's selected flag sets the image's alpha and the dim
 * overlay's visibility, its banner thumbnail becomes the image source, and a reused click listener
 * carries the item. Bits in mDirtyFlags record what changed: 0x1 a new or wholly changed item, 0x2
 * its property 343, 0x4 its property 397, and 0x8 a full invalidate. executeBindings takes and
 * clears them under the lock, then updates each view group only when its mask matches.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.walk.WalkShareStyleItem;
import com.garlador.client.ui.walk.data.WalkBanner;

import walk.WalkShareStyleClickListener;

import java.io.File;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemWalkShareStyleListBindingImpl extends ItemWalkShareStyleListBinding  {

    public WalkShareStyleClickListener mItemClickListener;
    /**
     * Starts at -1; the constructor's invalidateAll then sets it to 0x8, so the first pass binds
     * everything.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout container;
    public final ShapeableImageView imageView;
    public final View dimView;

    public ItemWalkShareStyleListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns three views: slot 0 the FrameLayout container, slot 1 the image, and
        // slot 2 the dim overlay.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemWalkShareStyleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (ShapeableImageView) bindings[1];
        this.imageView.setTag(null);
        this.dimView = (View) bindings[2];
        this.dimView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            WalkShareStyleItem item = (WalkShareStyleItem) variable;
            updateRegistration(0, item);
            this.mItem = item;
            synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((WalkShareStyleItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(WalkShareStyleItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalkShareStyleItem item = mItem;
        WalkShareStyleClickListener clickListener = null;
        String thumbnailUrl = null;
        // Zero is View.VISIBLE, so a selected item shows the overlay.
        int dimVisibility = 0;
        float alpha = 0.0f;

        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xb (bits 0x1, 0x2, 0x8) covers the selection look, so a property-343 change
            // re-applies alpha and overlay without touching the listener or thumbnail.
            long checkedFlags = dirtyFlags & 0xbL;
            if (checkedFlags != 0L) {
                boolean checked;
                if (item != null) {
                    checked = item.selected;
                } else {
                    // Example: a null item counts as unselected, giving alpha 0.5, a hidden
                    // overlay, a null listener and a null thumbnail URL.
                    checked = false;
                }
                if (checkedFlags != 0L) {
                    dirtyFlags |= checked ? 160L : 80L;
                }
                // Unchecked styles are dimmed and hide the overlay
                alpha = checked ? 1.0f : 0.5f;
                if (!checked) {
                    dimVisibility = View.GONE;
                }
            }
            // Mask 0x9 leaves property changes out, so the listener only changes when the item
            // itself is replaced or everything is invalidated.
            if ((dirtyFlags & 0x9L) != 0L && item != null) {
                clickListener = mItemClickListener;
                if (clickListener == null) {
                    clickListener = new WalkShareStyleClickListener();
                    mItemClickListener = clickListener;
                }
                clickListener.model = item;
            } else {
                clickListener = null;
            }
            // Mask 0xd (0x1, 0x4, 0x8) ties the thumbnail to property 397.
            if ((dirtyFlags & 0xdL) != 0L && item != null) {
                Object data = item.data;
                // Example: thumbnail "s/2.jpg" with no such local file gives ossBaseUrl +
                // "s/2.jpg_w320"; File.exists touches the file system on every bind that reaches
                // here.
                if (data != null && ((WalkBanner) data).thumbnail != null) {
                    // Prefer a local file; otherwise load the remote thumbnail
                    thumbnailUrl = new File(item.data.thumbnail).exists() ? item.data.thumbnail
                            : AppConfig.ossBaseUrl + item.data.thumbnail + "_w320";
                }
            }
        } else {
            thumbnailUrl = null;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // setAlpha is applied only when the binding reports SDK level 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.imageView.setAlpha(alpha);
            }
            this.dimView.setVisibility(dimVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            ShapeableImageView imageView = this.imageView;
            // The image's drawable resource is resolved from its context and passed with the URL,
            // which may be null.
            BindingAdapters.loadImageWithPlaceholders(imageView, thumbnailUrl, AppCompatResources.getDrawable(imageView.getContext(), 2131231342), null, null, false, null);
        }
    }
}
