/*
 * Binds a family-invitation row to a NotificationsItemView: texts, a leading icon, a status badge
 * in mboundView6, accept and decline buttons, and a long-click on the root. Each tracked input
 * owns one dirty bit: the item is 0x1, three item properties are 0x2, 0x4 and 0x8, and
 * invalidate-all is 0x10. Each group of views has a mask of the bits it depends on, so
 * executeBindings rebinds only the groups a change touches. The invitation status chooses between
 * showing the buttons and showing the badge. The three listeners are created once, cached, and
 * pointed at the current item on every pass.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.ui.notifications.NotificationsItemView;

import app.config2.BindingAdapters;

import app.listeners.ItemLongClickListener;
import app.listeners.NotificationsInvitationAcceptListener;
import app.listeners.NotificationsInvitationDeclineListener;

public class ItemNotificationsFamilyInvitationBindingImpl extends ItemNotificationsFamilyInvitationBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Badge view in slot 6 with no field on the base class; its text, icon and visibility follow
     * the item's status.
     */
    public final AppCompatTextView mboundView6;
    // listeners
    public NotificationsInvitationDeclineListener mItemRejectViewAndroidxAppcompatViewViewOnClickListener;
    public ItemLongClickListener mItemCenterAndroidxAppcompatViewViewOnLongClickListener;
    public NotificationsInvitationAcceptListener mItemAcceptViewAndroidxAppcompatViewViewOnClickListener;

    public ItemNotificationsFamilyInvitationBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven bound views in slots 0 to 6: the root, the five base-class text views and the
        // badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemNotificationsFamilyInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 4 acceptButton, 5 rejectButton, 2 nameText, 3 timeText and 1 contentText;
        // slot 0 is the root and slot 6 the badge.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.acceptButton.setTag(null);
        this.rejectButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so setting it alone rebinds
                // every group.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Only variable id 0, the item, is accepted; other ids return false.
        if (0 == variableId) {
            NotificationsItemView item = (NotificationsItemView) variable;
            // The slot 0 registration is what lets item property changes reach onChangeItem
            // through onFieldChange.
            updateRegistration(0, item);
            this.mItem = item;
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
                return onChangeItem((com.garlador.client.ui.notifications.NotificationsItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.garlador.client.ui.notifications.NotificationsItemView Item, int fieldId) {
        // Field id 0 means every property changed and marks the whole item. Ids 202, 374 and 373
        // each set one narrower bit, so only the views reading that property rebind. Unknown ids
        // return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 374) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 373) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are read and cleared together under the lock, so changes arriving mid-pass set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationsItemView item = mItem;
        Integer itemNotificationStatusInvite = null;
        NotificationsInvitationAcceptListener itemAcceptViewAndroidxAppcompatViewViewOnClickListener = null;
        Integer itemTitleRes;
        String itemTimeText;
        int itemIconRes;
        NotificationsInvitationDeclineListener itemRejectViewAndroidxAppcompatViewViewOnClickListener;
        ItemLongClickListener itemCenterAndroidxAppcompatViewViewOnLongClickListener;
        String itemNotificationTitle;
        String itemNotificationContent;
        int itemExtraIconRes;
        int itemBadgeVisibility;
        int itemButtonVisibility;

        // Mask 0x1f covers all five bits; with none set, every local takes a default and no setter
        // below runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The badge text resource is read only when the item, its text bit 0x4 or
            // invalidate-all is dirty and an item is set; otherwise it is null.
            itemTitleRes = (dirtyFlags & 0x15L) != 0 && item != null ? item.statusTextRes : null;
            // Listeners, texts and the icon depend only on the item and invalidate-all (mask
            // 0x11). A change to the status bit alone (flags 0x2) skips this block.
            if ((dirtyFlags & 0x11L) != 0) {
                NotificationEntity itemNotification;
                if (item != null) {
                    itemAcceptViewAndroidxAppcompatViewViewOnClickListener = mItemAcceptViewAndroidxAppcompatViewViewOnClickListener;
                    if (itemAcceptViewAndroidxAppcompatViewViewOnClickListener == null) {
                        itemAcceptViewAndroidxAppcompatViewViewOnClickListener = new NotificationsInvitationAcceptListener();
                        mItemAcceptViewAndroidxAppcompatViewViewOnClickListener = itemAcceptViewAndroidxAppcompatViewViewOnClickListener;
                    }
                    // Pointing the cached accept listener at the current item lets one listener
                    // instance serve every item bound to this row.
                    itemAcceptViewAndroidxAppcompatViewViewOnClickListener.itemView = item;
                    // read item.timeText
                    itemTimeText = item.timeText;
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                    itemRejectViewAndroidxAppcompatViewViewOnClickListener = mItemRejectViewAndroidxAppcompatViewViewOnClickListener;
                    if (itemRejectViewAndroidxAppcompatViewViewOnClickListener == null) {
                        itemRejectViewAndroidxAppcompatViewViewOnClickListener = new NotificationsInvitationDeclineListener();
                        mItemRejectViewAndroidxAppcompatViewViewOnClickListener = itemRejectViewAndroidxAppcompatViewViewOnClickListener;
                    }
                    itemRejectViewAndroidxAppcompatViewViewOnClickListener.itemView = item;
                    // read item.notification
                    itemNotification = item.notification;
                    itemCenterAndroidxAppcompatViewViewOnLongClickListener = mItemCenterAndroidxAppcompatViewViewOnLongClickListener;
                    if (itemCenterAndroidxAppcompatViewViewOnLongClickListener == null) {
                        itemCenterAndroidxAppcompatViewViewOnLongClickListener = new ItemLongClickListener(1);
                        mItemCenterAndroidxAppcompatViewViewOnLongClickListener = itemCenterAndroidxAppcompatViewViewOnLongClickListener;
                    }
                    itemCenterAndroidxAppcompatViewViewOnLongClickListener.owner = item;
                } else {
                    // A null item leaves all three listeners null, so the buttons and the root
                    // lose their handlers and the texts are cleared.
                    itemIconRes = 0;
                    itemAcceptViewAndroidxAppcompatViewViewOnClickListener = null;
                    itemTimeText = null;
                    itemRejectViewAndroidxAppcompatViewViewOnClickListener = null;
                    itemNotification = null;
                    itemCenterAndroidxAppcompatViewViewOnLongClickListener = null;
                }
                if (itemNotification != null) {
                    itemNotificationTitle = itemNotification.getTitle();
                    itemNotificationContent = itemNotification.getContent();
                } else {
                    itemNotificationContent = null;
                    itemNotificationTitle = null;
                }
            } else {
                itemIconRes = 0;
                itemAcceptViewAndroidxAppcompatViewViewOnClickListener = null;
                itemTimeText = null;
                itemRejectViewAndroidxAppcompatViewViewOnClickListener = null;
                itemNotificationContent = null;
                itemCenterAndroidxAppcompatViewViewOnLongClickListener = null;
                itemNotificationTitle = null;
            }
            // The badge icon resource is 0 unless an item is set and the item, its icon bit 0x8 or
            // invalidate-all is dirty.
            itemExtraIconRes = (dirtyFlags & 0x19L) != 0 && item != null ? item.statusIconRes : 0;
            long statusDirtyFlags = dirtyFlags & 0x13L;
            if (statusDirtyFlags != 0) {
                // safeUnbox turns a null status into 0. Status 1 gives showButtons 1 and showBadge
                // 0; any other value, including 0, gives the reverse.
                int statusInvite = ViewDataBinding.safeUnbox(item != null ? item.notification.getStatusInvite() : itemNotificationStatusInvite);
                // a pending invitation (status 1) shows the buttons, any other status shows the badge
                int showBadge = 1;
                int showButtons;
                if (statusInvite == 1) {
                    showButtons = 1;
                } else {
                    showButtons = 0;
                }
                if (statusInvite == 1) {
                    showBadge = 0;
                }
                if (statusDirtyFlags != 0) {
                    dirtyFlags |= showButtons != 0 ? 64L : 32L;
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    dirtyFlags |= showBadge != 0 ? 256L : 128L;
                }
                // The badge starts GONE and turns VISIBLE only when showBadge is set. For status 1
                // the buttons end VISIBLE and the badge GONE; for status 2 the buttons are GONE
                // and the badge VISIBLE.
                itemBadgeVisibility = View.GONE;
                if (showButtons != 0) {
                    itemButtonVisibility = View.VISIBLE;
                } else {
                    itemButtonVisibility = View.GONE;
                }
                if (showBadge != 0) {
                    itemBadgeVisibility = View.VISIBLE;
                }
            } else {
                itemBadgeVisibility = View.VISIBLE;
                itemButtonVisibility = View.VISIBLE;
            }
        } else {
            itemBadgeVisibility = View.VISIBLE;
            itemIconRes = 0;
            itemExtraIconRes = 0;
            itemButtonVisibility = View.VISIBLE;
            itemTitleRes = null;
            itemTimeText = null;
            itemRejectViewAndroidxAppcompatViewViewOnClickListener = null;
            itemNotificationContent = null;
            itemCenterAndroidxAppcompatViewViewOnLongClickListener = null;
            itemNotificationTitle = null;
        }
        // Visibility follows the status and is reapplied when the item, the status bit 0x2 or
        // invalidate-all is dirty.
        if ((dirtyFlags & 0x13L) != 0) {
            this.acceptButton.setVisibility(itemButtonVisibility);
            this.rejectButton.setVisibility(itemButtonVisibility);
            this.mboundView6.setVisibility(itemBadgeVisibility);
        }
        // Under mask 0x11, the listeners, the three texts and the leading icon are reapplied only
        // when the item itself changed or everything was invalidated.
        if ((dirtyFlags & 0x11L) != 0) {
            this.acceptButton.setOnClickListener(itemAcceptViewAndroidxAppcompatViewViewOnClickListener);
            this.rejectButton.setOnClickListener(itemRejectViewAndroidxAppcompatViewViewOnClickListener);
            this.mboundView0.setOnLongClickListener(itemCenterAndroidxAppcompatViewViewOnLongClickListener);
            TextViewBindingAdapter.setText(this.nameText, itemTimeText);
            TextViewBindingAdapter.setText(this.timeText, itemNotificationContent);
            TextViewBindingAdapter.setText(this.contentText, itemNotificationTitle);
            // Resource 0 leaves contentText with no start drawable.
            this.contentText.setCompoundDrawablesRelativeWithIntrinsicBounds(itemIconRes, 0, 0, 0);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The badge text comes from the item's status text resource;
            // BindingAdapters.setTextRes receives null when no item is set.
            BindingAdapters.setTextRes(this.mboundView6, itemTitleRes);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Sets the badge start drawable; with no item the resource is 0, which removes it.
            this.mboundView6.setCompoundDrawablesRelativeWithIntrinsicBounds(itemExtraIconRes, 0, 0, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invitation status
        flag 2 (0x4L): item.titleRes
        flag 3 (0x8L): item.extraIconRes
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
