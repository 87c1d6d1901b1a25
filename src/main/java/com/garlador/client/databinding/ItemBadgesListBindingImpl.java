/*
 * Binds a BadgesItemView to one badge row: the icon image, greyed when the badge is not earned,
 * the name and colour of the label, and a click handler on the row. Bit 0x1 means the item
 * changed, and bit 0x2 is the full refresh set by invalidateAll. Every step tests the mask 0x3, so
 * both bits lead to the same full update. setVariable registers the item as local field 0, and
 * onChangeBadgesItem marks it dirty on whole-object notifications.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.BindingAdapters;
import app.listeners.BadgesItemClickListener;

import com.garlador.client.ui.badges.BadgesItemView;

public class ItemBadgesListBindingImpl extends ItemBadgesListBinding {

    // variables
    public BadgesItemClickListener mItemClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public ItemBadgesListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three views are mapped: 0 is the root, 1 the icon and 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemBadgesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending bits; since every step tests 0x3, this alone
                // triggers a full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (0 == variableId) {
            BadgesItemView BadgesItem = (BadgesItemView) variable;
            updateRegistration(0, BadgesItem);
            this.mBadgesItem = BadgesItem;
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
                return onChangeBadgesItem((BadgesItemView) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification, marks the row dirty; notifications for single
     * properties are ignored.
     */
    private boolean onChangeBadgesItem(BadgesItemView BadgesItem, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BadgesItemView badgesItem = mBadgesItem;
        // Every value below is computed and applied only when either the item bit or the refresh
        // bit is set.
        long changedFlags = dirtyFlags & 0x3L;
        boolean badgesItemEarned = false;
        Object badgesItemThumbnailUrl = null;
        BadgesItemClickListener itemClickListener;
        String badgesItemName;
        int labelColor;

        if (changedFlags != 0) {
                // With a null item, the name, the listener and the thumbnail stay null and earned
                // stays false. The null listener removes the row's click handler.
                if (badgesItem != null) {
                    badgesItemThumbnailUrl = badgesItem.getThumbnailUrl();
                    badgesItemEarned = badgesItem.isEarned();
                    itemClickListener = mItemClickListener;
                    if (itemClickListener == null) {
                        itemClickListener = new BadgesItemClickListener();
                        mItemClickListener = itemClickListener;
                    }
                    itemClickListener.value = badgesItem;
                    badgesItemName = badgesItem.getName();
                } else {
                    badgesItemName = null;
                    itemClickListener = null;
                }
            if (changedFlags != 0) {
                if (badgesItemEarned) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The label colour comes from one of two colour resources chosen by the earned state,
            // resolved through the label view.
            labelColor = ViewDataBinding.getColorFromResource(this.label, badgesItemEarned ? 2131100736 : 2131099718);
            // inverted: setGrayscaleMatrix gets true for badges that are not earned
            badgesItemEarned = !badgesItemEarned;
        } else {
            labelColor = 0;
            badgesItemName = null;
            itemClickListener = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // After the inversion, true means greyed. Example: an earned badge passes false and
            // keeps its colours, while an unearned badge or a null item passes true.
            BindingAdapters.loadImage(this.icon, badgesItemThumbnailUrl);
            BindingAdapters.setGrayscaleMatrix(this.icon, badgesItemEarned);
            this.mboundView0.setOnClickListener(itemClickListener);
            this.label.setTextColor(labelColor);
            TextViewBindingAdapter.setText(this.label, badgesItemName);
        }
    }
}
