/*
 * Binds a ChatListItemView to an item's avatar, title and subtitle. setVariable and onFieldChange
 * mark bits 0x1 and 0x2 of mDirtyFlags, and invalidateAll sets 0x4. executeBindings takes and
 * clears those bits. It sets the avatar source, click listener and nickname for bit 0x1 or 0x4,
 * and the badge for any of the three bits. mDirtyFlags starts at zero and the constructor requests
 * no rebind, so nothing is bound until setVariable or invalidateAll runs.
 */
package com.garlador.client.im.databinding;

import listener.ItemClickListener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.ui.im.ChatListItemView;
import com.garlador.client.widget.HeadView;

public class ItemBlockedListBindingImpl extends ItemBlockedListBinding {

    // listeners
    public ItemClickListener mItemClickListener;
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both update masks, 0x5 and 0x7, so it alone refreshes every view.
                mDirtyFlags = 0x4L;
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
        if (variableId == 0) {
            ChatListItemView listItem = (ChatListItemView) variable;
            // Observes the item in local slot 0, so its property changes arrive through
            // onChangeListItem.
            updateRegistration(0, listItem);
            this.mListItem = listItem;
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
                return onChangeListItem((ChatListItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItem(ChatListItemView listItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 432) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        ChatListItemView listItem = mListItem;
        // Mask 0x7 matches the item bit, field id 432 or a full rebind.
        long listItemFlags = dirtyFlags & 0x7L;
        String listItemAvatar = null;
        ItemClickListener itemClickListener;
        String friendNickName;
        Integer listItemVipLevel;

        if (listItemFlags != 0) {
            if ((dirtyFlags & 0x5L) != 0 && listItem != null) {
                listItemAvatar = listItem.getAvatarUrl();
                // One ItemClickListener is kept and repointed at the current item on each pass,
                // and it is attached to title, not to avatar.
                itemClickListener = mItemClickListener;
                if (itemClickListener == null) {
                    itemClickListener = new ItemClickListener();
                    mItemClickListener = itemClickListener;
                }
                itemClickListener.item = listItem;
                Object listItemData = listItem.data;
                // The item's data is cast to FriendEntity; null data shows an empty subtitle.
                friendNickName = listItemData == null ? "" : ((FriendEntity) listItemData).getNickName();
            } else {
                listItemAvatar = null;
                itemClickListener = null;
                friendNickName = null;
            }
            // getBadgeResId is read for any bit in 0x7; a null item gives no badge.
            listItemVipLevel = listItem != null ? listItem.getBadgeResId() : null;
        } else {
            listItemVipLevel = null;
            itemClickListener = null;
            friendNickName = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.avatar.setSrc(listItemAvatar);
            this.title.setOnClickListener(itemClickListener);
            TextViewBindingAdapter.setText(this.subTitle, friendNickName);
        }
        if (listItemFlags != 0) {
            this.avatar.setVip(listItemVipLevel);
        }
    }

    /**
     * Takes views that are already inflated and typed instead of mapping them from root.
     */
    public ItemBlockedListBindingImpl(DataBindingComponent bindingComponent, View root, HeadView avatar,
            AppCompatTextView title, AppCompatTextView subTitle) {
        super(bindingComponent, root, avatar, title, subTitle);
    }
}
