package com.garlador.client.im.databinding;

import listener.ChatListClickListener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;

import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.ui.im.ChatListItemView;
import com.garlador.client.widget.HeadView;

/**
 * Binds a chat list row: avatar and badge, nickname, latest message, time, unread count and row
 * click. Dirty bits: 0x1 item replaced, 0x2 badge, 0x4 unread count, 0x8 full invalidation.
 */
public class ItemChatListBindingImpl extends ItemChatListBinding {

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    public ChatListClickListener listener;

    public ItemChatListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects 6 views: 0 root, 1 avatar, 2 name, 3 message, 4 time, 5 unread.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HeadView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);
        this.avatarView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.timeView.setTag((Object) null);
        this.messageView.setTag((Object) null);
        this.nameView.setTag((Object) null);
        this.unreadView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of masks 9, 11, 13 and 15, so a full invalidation refreshes every group
            // of views.
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty = 0;
        ChatListItemView item;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change flagged during this pass is
            // kept for the next one.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String str2 = null;
        boolean itemUnreadVisibilityInt = false;
        String str1 = null;
        item = listItem;


        java.lang.Integer item_getBadgeResId = null;
        String itemUnreadVisibilityBooleanStrItemUnreadCount = null;
        String itemLatestTimeText = null;
        String itemAvatarUrl = null;
        ChatListClickListener listenerOnItemClickedAndroidViewViewObject = null;
        if ((dirty & 15L) != 0) {


            // Mask 9 (0x1|0x8): avatar, time, texts and click are read only when the item is
            // replaced or everything is invalid, never for a badge or count change alone.
            if ((dirty & 9L) != 0 && item != null) {
                // read item.avatarUrl
                itemAvatarUrl = item.getAvatarUrl();
                // read item.latestTimeText
                itemLatestTimeText = item.latestTimeText;
                // The click listener is created once and reused; only its item is swapped.
                listenerOnItemClickedAndroidViewViewObject = listener;
                if (listenerOnItemClickedAndroidViewViewObject == null) {
                    listenerOnItemClickedAndroidViewViewObject = new ChatListClickListener();
                    listener = listenerOnItemClickedAndroidViewViewObject;
                }
                listenerOnItemClickedAndroidViewViewObject.item = (item);
                // read item.getData()
                Object item_getData = item.data;


                // read item.getData().getNickName()
                str1 = item_getData == null ? "" : ((FriendEntity) item_getData).getNickName();
                // read item.getLatestMessage()
                P2PChatMessageEntity item_getLatestMessage = item.latestMessage;


                // messages of type 2 show a fixed text instead of their content
                str2 = item_getLatestMessage == null ? "" : item_getLatestMessage.getType() == 2 ? AndroidUtils.getString(2132017856) : item_getLatestMessage.getContent();
            }


            // Mask 11 (0x1|0x2|0x8): the badge is reread when the item, its badge or everything
            // changes.
            if ((dirty & 11L) != 0 && item != null) {
                // read item.getBadgeResId()
                item_getBadgeResId = item.getBadgeResId();
            }
            // Mask 13 (0x1|0x4|0x8) covers the unread count. A null item counts as 0.
            if ((dirty & 13L) != 0) {
                int itemUnreadCount = 0;
                if (item != null) {
                    // read item.unreadCount
                    itemUnreadCount = item.unreadCount;
                }
                // A count of 3 gives text "3" and a visible view; 0 or below gives a hidden view,
                // though its text is still set.
                itemUnreadVisibilityInt = itemUnreadCount > 0;
                itemUnreadVisibilityBooleanStrItemUnreadCount = String.valueOf(itemUnreadCount);
                if ((dirty & 13L) != 0) {
                    if (itemUnreadVisibilityInt) {
                        dirty |= 0x20L;
                    } else {
                        dirty |= 0x10L;
                    }
                }
            }
        }
        boolean unreadViewVisibility = false;
        if ((dirty & 13L) != 0) {
            unreadViewVisibility = itemUnreadVisibilityInt;
        }
        if ((dirty & 9L) != 0) {
            this.avatarView.setSrc(itemAvatarUrl);
            // With a null item the click listener is removed and time, message and name are
            // cleared.
            this.rootLayout.setOnClickListener(listenerOnItemClickedAndroidViewViewObject);
            TextViewBindingAdapter.setText(this.timeView, itemLatestTimeText);
            TextViewBindingAdapter.setText(this.messageView, str2);
            TextViewBindingAdapter.setText(this.nameView, str1);
        }
        if ((dirty & 11L) != 0) {
            this.avatarView.setVip(item_getBadgeResId);
        }
        if ((dirty & 13L) != 0) {
            TextViewBindingAdapter.setText(this.unreadView, itemUnreadVisibilityBooleanStrItemUnreadCount);
            // GONE takes the unread view out of the layout, so it uses no space when the count is
            // 0.
            this.unreadView.setVisibility(unreadViewVisibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (0 == variableId) {
            ChatListItemView listItem = (ChatListItemView) variable;
            // Registers the item under local field id 0 so its property changes arrive in
            // onFieldChange.
            updateRegistration(0, listItem);
            this.listItem = listItem;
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
        switch (localFieldId) {
            case 0: {
                ChatListItemView changedItem = (ChatListItemView) object;
                // 0 marks a change of the whole item, 432 the badge and 415 the unread count
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                } else if (fieldId == 432) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (fieldId == 415) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                // Other field ids are ignored and schedule no rebind.
                return false;
            }
        }
        return false;
    }

}
