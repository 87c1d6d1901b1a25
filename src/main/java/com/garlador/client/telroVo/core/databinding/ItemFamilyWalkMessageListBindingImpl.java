/*
 * Binds one walk message row: the message text goes into a text view, and the message's thumbnail
 * URL sets an image view's visibility and image. setVariable and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the object's
 * lock, clears them and updates just the views they cover. Bit 0x1 marks a replaced or wholly
 * changed message, 0x2 a change to its property 188, and 0x4 a full invalidate.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.walk.data.WalkMessage;

import app.config2.BindingAdapters;

public class ItemFamilyWalkMessageListBindingImpl extends ItemFamilyWalkMessageListBinding  {
    public final ShapeableImageView imageView;
    /**
     * Starts at -1, so every bit reads dirty until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    public long mDirtyFlags = -1L;

    /** 构造函数：初始化所有子视图绑定 */
    public ItemFamilyWalkMessageListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects three views from the inflated layout: slot 0 is a
        // LinearLayoutCompat, slot 1 the image, and slot 2 the text view handed to the base class
        // as messageText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFamilyWalkMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        imageView = (ShapeableImageView) bindings[1];
        imageView.setTag(null);
        messageText.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until a message is set it binds null, which leaves empty text
        // and a hidden image.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((WalkMessage) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(WalkMessage object, int fieldId) {
        // Returning true tells the binding framework a rebind is needed; any other property id is
        // ignored and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            // updateRegistration moves the observer from the previous message to this one, so only
            // the current message's changes reach onFieldChange.
            updateRegistration(0, (WalkMessage) variable);
            message = (WalkMessage) variable;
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
    public final void executeBindings() {
        long dirtySnapshot;
        synchronized(this) {
            dirtySnapshot = mDirtyFlags;
            // Clearing inside the lock means a change that arrives during this bind sets its bit
            // again and gets its own pass.
            mDirtyFlags = 0L;
        }

        WalkMessage msg = message;
        String text = null;
        String imgUrl = null;
        int visibility = View.GONE;

        if ((dirtySnapshot & 0x7L) != 0) {
            // A property-188 change alone (0x2) leaves the text untouched; only 0x1 or 0x4 rebinds
            // it.
            if ((dirtySnapshot & 0x5L) != 0) text = msg != null ? msg.message : null;

            if (msg != null) {
                String url = msg.getImageThumbnailUrl();
                // Example: a message whose thumbnail URL is null keeps visibility GONE and passes
                // a null URL to the loader.
                if (url != null) {
                    imgUrl = url;
                    visibility = View.VISIBLE;
                }
            }
            if ((dirtySnapshot & 0x7L) != 0) {
                dirtySnapshot |= (imgUrl != null ? 0x10L : 0x8L);
            }
        }

        if ((0x7L & dirtySnapshot) != 0) {
            imageView.setVisibility(visibility);
            BindingAdapters.loadImageWithPlaceholders(imageView, imgUrl, null, null, null, false, null);
        }
        if ((dirtySnapshot & 0x5L) != 0) {
            TextViewBindingAdapter.setText(messageText, text);
        }
    }
}
