/*
 * Binds a friend-request row to a NotificationsItemView: texts, a leading icon, the friend's name
 * and avatar with an optional VIP drawable, a status badge in mboundView8, accept and reject
 * buttons, and click and long-click on the root. The dirty bits are the item 0x1, three item
 * properties 0x2, 0x4 and 0x8, and invalidate-all 0x10. Each view group is rebound only when its
 * mask meets the pending bits. A status of 1 shows the buttons and hides the badge; any other
 * status does the reverse. The four listeners are created on first use, cached, and pointed at the
 * current item on each pass.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.ui.notifications.NotificationsItemView;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.listeners.ItemLongClickListener;
import app.listeners.NotificationsDetailListener;
import app.listeners.NotificationsFriendRequestAcceptListener;
import app.listeners.NotificationsFriendRequestDeclineListener;

public class ItemNotificationsFriendRequestBindingImpl extends ItemNotificationsFriendRequestBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Status badge in slot 8, held only in this class; its text, icon and visibility follow the
     * item's status.
     */
    public final AppCompatTextView mboundView8;
    // listeners
    public NotificationsDetailListener mItemMessageTextAndroidxAppcompatViewViewOnClickListener;
    public NotificationsFriendRequestAcceptListener mItemAcceptButtonAndroidxAppcompatViewViewOnClickListener;
    public NotificationsFriendRequestDeclineListener mItemRejectButtonAndroidxAppcompatViewViewOnClickListener;
    public ItemLongClickListener mItemNameTextAndroidxAppcompatViewViewOnLongClickListener;

    public ItemNotificationsFriendRequestBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine bound views in slots 0 to 8: the root, the seven base-class views and the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemNotificationsFriendRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 6 acceptButton, 7 rejectButton, 3 avatarView, 2 nameText, 5 messageText, 4
        // subtitleText and 1 contentText.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.garlador.client.widget.HeadView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.acceptButton.setTag(null);
        this.rejectButton.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameText.setTag(null);
        this.messageText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Invalidate-all bit 0x10 is in every mask below, so on its own it rebinds every
                // view group.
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
        // Only variable id 0, the item, is accepted; any other id returns false without a rebind.
        if (0 == variableId) {
            NotificationsItemView item = (NotificationsItemView) variable;
            // Registering the item in slot 0 routes its property changes to onChangeItem.
            updateRegistration(0, item);
            this.mItem = item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            // Only schedules executeBindings; the views are updated when that pass runs.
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
        // Id 0 stands for all properties and marks the whole item. Ids 202, 374 and 373 set bits
        // 0x2, 0x4 and 0x8, so only the views reading that property rebind. Other ids return
        // false.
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
        long dirtyFlags = 0;
        // Reading and clearing the bits under one lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationsItemView item = mItem;
        // Stays null and is used only as the fallback status when the item is null, which
        // safeUnbox then turns into 0.
        Integer itemNotificationStatusInvite = null;
        NotificationsDetailListener itemMessageTextAndroidxAppcompatViewViewOnClickListener;
        Integer itemVipRes;
        NotificationsFriendRequestAcceptListener itemAcceptButtonAndroidxAppcompatViewViewOnClickListener;
        String itemTimeText;
        NotificationsFriendRequestDeclineListener itemRejectButtonAndroidxAppcompatViewViewOnClickListener;
        String itemFriendName;
        String itemFriendAvatarUrl;
        ItemLongClickListener itemNameTextAndroidxAppcompatViewViewOnLongClickListener;
        String itemNotificationTitle;
        String itemNotificationContent;
        Integer itemTitleRes;
        int itemButtonVisibility;
        int itemIconRes;
        int itemBadgeVisibility;
        int itemExtraIconRes;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Listeners, avatar, names and texts depend only on the item and invalidate-all (mask
            // 0x11); a status-only change (0x2) skips this block.
            if ((dirtyFlags & 0x11L) != 0) {
                NotificationEntity itemNotification;
                if (item != null) {
                    itemMessageTextAndroidxAppcompatViewViewOnClickListener = mItemMessageTextAndroidxAppcompatViewViewOnClickListener;
                    if (itemMessageTextAndroidxAppcompatViewViewOnClickListener == null) {
                        itemMessageTextAndroidxAppcompatViewViewOnClickListener = new NotificationsDetailListener();
                        mItemMessageTextAndroidxAppcompatViewViewOnClickListener = itemMessageTextAndroidxAppcompatViewViewOnClickListener;
                    }
                    // Each cached listener is pointed at the current item, so clicks act on
                    // whichever item is bound now.
                    itemMessageTextAndroidxAppcompatViewViewOnClickListener.itemView = item;
                    NotificationEntity vipNotification = item.notification;
                    // VIP badge drawable for friends with a VIP level of at least 1
                    itemVipRes = vipNotification != null && vipNotification.getFriend() != null
                            && vipNotification.getFriend().getVipLevel() != null
                            && vipNotification.getFriend().getVipLevel().intValue() >= 1
                            ? Integer.valueOf(2131231580) : null;
                    itemAcceptButtonAndroidxAppcompatViewViewOnClickListener = mItemAcceptButtonAndroidxAppcompatViewViewOnClickListener;
                    if (itemAcceptButtonAndroidxAppcompatViewViewOnClickListener == null) {
                        itemAcceptButtonAndroidxAppcompatViewViewOnClickListener = new NotificationsFriendRequestAcceptListener();
                        mItemAcceptButtonAndroidxAppcompatViewViewOnClickListener = itemAcceptButtonAndroidxAppcompatViewViewOnClickListener;
                    }
                    itemAcceptButtonAndroidxAppcompatViewViewOnClickListener.itemView = item;
                    // read item.timeText
                    itemTimeText = item.timeText;
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                    itemRejectButtonAndroidxAppcompatViewViewOnClickListener = mItemRejectButtonAndroidxAppcompatViewViewOnClickListener;
                    if (itemRejectButtonAndroidxAppcompatViewViewOnClickListener == null) {
                        itemRejectButtonAndroidxAppcompatViewViewOnClickListener = new NotificationsFriendRequestDeclineListener();
                        mItemRejectButtonAndroidxAppcompatViewViewOnClickListener = itemRejectButtonAndroidxAppcompatViewViewOnClickListener;
                    }
                    itemRejectButtonAndroidxAppcompatViewViewOnClickListener.itemView = item;
                    NotificationEntity nameNotification = item.notification;
                    // A missing notification or friend yields an empty name rather than null; a
                    // friend with a null nickname still gives null.
                    itemFriendName = nameNotification != null && nameNotification.getFriend() != null
                            ? nameNotification.getFriend().getNickName() : "";
                    NotificationEntity avatarNotification = item.notification;
                    // The avatar URL is AppConfig.ossBaseUrl + profile path + "_150x150"; it stays
                    // null when the notification, friend or profile path is missing.
                    itemFriendAvatarUrl = avatarNotification != null && avatarNotification.getFriend() != null
                            && avatarNotification.getFriend().getProfileUrl() != null
                            ? AppConfig.ossBaseUrl + avatarNotification.getFriend().getProfileUrl() + "_150x150" : null;
                    // read item.notification
                    itemNotification = item.notification;
                    itemNameTextAndroidxAppcompatViewViewOnLongClickListener = mItemNameTextAndroidxAppcompatViewViewOnLongClickListener;
                    if (itemNameTextAndroidxAppcompatViewViewOnLongClickListener == null) {
                        itemNameTextAndroidxAppcompatViewViewOnLongClickListener = new ItemLongClickListener(2);
                        mItemNameTextAndroidxAppcompatViewViewOnLongClickListener = itemNameTextAndroidxAppcompatViewViewOnLongClickListener;
                    }
                    itemNameTextAndroidxAppcompatViewViewOnLongClickListener.owner = item;
                } else {
                    // A null item clears all four listeners, the texts, the avatar and the VIP
                    // drawable, and sets the icon to 0.
                    itemMessageTextAndroidxAppcompatViewViewOnClickListener = null;
                    itemVipRes = null;
                    itemAcceptButtonAndroidxAppcompatViewViewOnClickListener = null;
                    itemTimeText = null;
                    itemRejectButtonAndroidxAppcompatViewViewOnClickListener = null;
                    itemFriendName = null;
                    itemFriendAvatarUrl = null;
                    itemNotification = null;
                    itemNameTextAndroidxAppcompatViewViewOnLongClickListener = null;
                    itemIconRes = 0;
                }
                if (itemNotification != null) {
                    itemNotificationTitle = itemNotification.getTitle();
                    // Title and content stay null when the item has no notification.
                    itemNotificationContent = itemNotification.getContent();
                } else {
                    itemNotificationContent = null;
                    itemNotificationTitle = null;
                }
            } else {
                itemMessageTextAndroidxAppcompatViewViewOnClickListener = null;
                itemVipRes = null;
                itemAcceptButtonAndroidxAppcompatViewViewOnClickListener = null;
                itemTimeText = null;
                itemRejectButtonAndroidxAppcompatViewViewOnClickListener = null;
                itemFriendName = null;
                itemFriendAvatarUrl = null;
                itemNotificationContent = null;
                itemNameTextAndroidxAppcompatViewViewOnLongClickListener = null;
                itemNotificationTitle = null;
                itemIconRes = 0;
            }
            // The badge text resource is read only when an item is set and the item, its bit 0x4
            // or invalidate-all is dirty; otherwise it is null.
            itemTitleRes = (dirtyFlags & 0x15L) != 0 && item != null ? item.statusTextRes : null;
            // The badge icon resource is read under mask 0x19; it is 0 when that mask is clear or
            // no item is set.
            if ((dirtyFlags & 0x19L) != 0 && item != null) {
                itemExtraIconRes = item.statusIconRes;
            } else {
                itemExtraIconRes = 0;
            }
            long statusDirtyFlags = dirtyFlags & 0x13L;
            if (statusDirtyFlags != 0) {
                // safeUnbox maps a null status to 0, so only a status of exactly 1 counts as
                // pending. Status 1 gives buttons VISIBLE and badge GONE; status 0 or 2 gives
                // buttons GONE and badge VISIBLE.
                int statusInvite = ViewDataBinding.safeUnbox(item != null ? item.notification.getStatusInvite() : itemNotificationStatusInvite);
                // a pending request (status 1) shows the buttons, any other status shows the badge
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
                itemButtonVisibility = showButtons != 0 ? View.VISIBLE : View.GONE;
                itemBadgeVisibility = showBadge != 0 ? View.VISIBLE : View.GONE;
            } else {
                itemBadgeVisibility = View.VISIBLE;
                itemButtonVisibility = View.VISIBLE;
            }
        } else {
            itemTitleRes = null;
            itemMessageTextAndroidxAppcompatViewViewOnClickListener = null;
            itemVipRes = null;
            itemAcceptButtonAndroidxAppcompatViewViewOnClickListener = null;
            itemTimeText = null;
            itemRejectButtonAndroidxAppcompatViewViewOnClickListener = null;
            itemFriendName = null;
            itemFriendAvatarUrl = null;
            itemNotificationContent = null;
            itemNameTextAndroidxAppcompatViewViewOnLongClickListener = null;
            itemNotificationTitle = null;
            itemExtraIconRes = 0;
            itemBadgeVisibility = View.VISIBLE;
            itemIconRes = 0;
            itemButtonVisibility = View.VISIBLE;
        }
        // Under mask 0x13, visibility is reapplied when the item, the status bit 0x2 or
        // invalidate-all is dirty.
        if ((dirtyFlags & 0x13L) != 0) {
            this.acceptButton.setVisibility(itemButtonVisibility);
            this.rejectButton.setVisibility(itemButtonVisibility);
            this.mboundView8.setVisibility(itemBadgeVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 group: the button listeners, avatar, VIP drawable, root listeners, texts
            // and leading icon are set together.
            this.acceptButton.setOnClickListener(itemAcceptButtonAndroidxAppcompatViewViewOnClickListener);
            this.rejectButton.setOnClickListener(itemRejectButtonAndroidxAppcompatViewViewOnClickListener);
            this.avatarView.setSrc(itemFriendAvatarUrl);
            this.avatarView.setVip(itemVipRes);
            this.mboundView0.setOnLongClickListener(itemNameTextAndroidxAppcompatViewViewOnLongClickListener);
            // The root gets both listeners, so a tap and a long press on the row go to two
            // different cached objects.
            this.mboundView0.setOnClickListener(itemMessageTextAndroidxAppcompatViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.nameText, itemTimeText);
            TextViewBindingAdapter.setText(this.messageText, itemNotificationContent);
            TextViewBindingAdapter.setText(this.subtitleText, itemFriendName);
            TextViewBindingAdapter.setText(this.contentText, itemNotificationTitle);
            // Resource 0 removes the start drawable of contentText.
            this.contentText.setCompoundDrawablesRelativeWithIntrinsicBounds(itemIconRes, 0, 0, 0);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The badge text comes from the item's status text resource; null is passed when no
            // item is set.
            BindingAdapters.setTextRes(this.mboundView8, itemTitleRes);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Sets the badge start drawable from the status icon resource; 0 removes it.
            this.mboundView8.setCompoundDrawablesRelativeWithIntrinsicBounds(itemExtraIconRes, 0, 0, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): request status
        flag 2 (0x4L): item.titleRes
        flag 3 (0x8L): item.extraIconRes
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
