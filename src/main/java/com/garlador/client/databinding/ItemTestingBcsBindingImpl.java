/*
 * Binds a testing list item's icon, label and content views to a BCSMainItemView. setVariable
 * stores the item view, watches it in observable slot 0 and sets dirty bit 0x1. onFieldChange sets
 * the same bit when the watched object reports field 0, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the lock and, when either is set, writes the
 * item's title, content and image URL into the views. The constructor maps the views and calls
 * invalidateAll, so a first bind is scheduled.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.testing.BCSMainItemView;

import article.ArticleModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemTestingBcsBindingImpl extends ItemTestingBcsBinding {

    /**
     * Pending-change bits, read and written under the object lock. Bit 0x1 means the item view was
     * set or changed, and bit 0x2 means everything must be rebound. Starting at -1 sets every bit
     * until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView contentView;

    public ItemTestingBcsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemTestingBcsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentView = (AppCompatTextView) bindings[3];
        this.contentView.setTag(null);
        this.labelView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            BCSMainItemView mainItemView = (BCSMainItemView) variable;
            // Slot 0 moves its watch from the previous object to the new one, so change notices
            // come back through onFieldChange with localFieldId 0.
            updateRegistration(0, mainItemView);
            this.mainItemView = mainItemView;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        if (localFieldId != 0) {
            return false;
        }
        BCSMainItemView mainItemView = (BCSMainItemView) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the bits in one locked step means a change flagged after this
            // point starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BCSMainItemView mainItemView = this.mainItemView;
        long changed = dirtyFlags & 0x3L;
        String iconUrl = null;
        String label = null;
        String content = null;

        // With no item view all three values stay null, so the icon and both texts are cleared.
        // When an item view is set, its item must be non-null.
        if (changed != 0 && mainItemView != null) {
            ArticleModel.ArticleData mainItemViewItem = mainItemView.item;
            label = mainItemViewItem.title;
            // the icon path is relative to the image server
            if (mainItemViewItem.image != null) {
                // For example, an image of "a.png" gives ossBaseUrl followed by "a.png", while a
                // null image leaves iconUrl null.
                iconUrl = AppConfig.ossBaseUrl + mainItemViewItem.image;
            }
            content = mainItemView.item.content;
        }
        if (changed != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.iconView, iconUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.contentView, content);
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
}
