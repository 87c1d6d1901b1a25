package com.garlador.client.im.databinding;

import listener.ChatContactClickListener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.ui.im.ChatListItemView;
import com.garlador.client.widget.HeadView;

/**
 * Binds one ChatListItemView to a contact row: avatar, badge, nickname and row click. Dirty bits:
 * 0x1 item replaced, 0x2 badge field changed, 0x4 full invalidation.
 */
public class ItemChatContactsBindingImpl extends ItemChatContactsBinding {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public ChatContactClickListener listener;

    public ItemChatContactsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects 3 views: index 0 is the root layout, 1 the avatar, 2 the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemChatContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HeadView) bindings[1], (AppCompatTextView) bindings[2]);
        // Binding tags used to locate views are cleared once the views are mapped.
        this.avatar.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.title.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means everything; masks 5 (0x1|0x4) and 7 (all three bits) both include it,
            // so a full invalidation rebinds every view.
            mDirtyFlags = 4L;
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
            // Flags are read and cleared under the lock, so a change flagged while this pass runs
            // stays set for the next pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String str1 = null;
        item = mListItem;


        java.lang.Integer item_getBadgeResId = null;
        String itemAvatarUrl = null;
        ChatContactClickListener listenerOnItemClickedAndroidViewViewObject = null;
        if ((dirty & 7L) != 0) {


            if ((dirty & 5L) != 0 && item != null) {
                // read item.avatarUrl
                itemAvatarUrl = item.getAvatarUrl();
                // The click listener is created once and reused; only its item is replaced on each
                // rebind.
                listenerOnItemClickedAndroidViewViewObject = listener;
                if (listenerOnItemClickedAndroidViewViewObject == null) {
                    listenerOnItemClickedAndroidViewViewObject = new ChatContactClickListener();
                    listener = listenerOnItemClickedAndroidViewViewObject;
                }
                listenerOnItemClickedAndroidViewViewObject.item = (item);
                // read item.getData()
                Object item_getData = item.data;


                // read item.getData().getNickName()
                str1 = item_getData == null ? "" : ((FriendEntity) item_getData).getNickName();
            }


            if (item != null) {
                // read item.getBadgeResId()
                item_getBadgeResId = item.getBadgeResId();
            }
        }
        // Mask 5 covers a new item or a full invalidation. A badge-only change (0x2) skips the
        // avatar, click and name. With a null item all three are cleared to null.
        if ((dirty & 5L) != 0) {
            this.avatar.setSrc(itemAvatarUrl);
            this.rootLayout.setOnClickListener(listenerOnItemClickedAndroidViewViewObject);
            TextViewBindingAdapter.setText(this.title, str1);
        }
        // Mask 7 includes the badge bit, so a badge change on its own still reaches setVip.
        if ((dirty & 7L) != 0) {
            this.avatar.setVip(item_getBadgeResId);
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
            this.mListItem = listItem;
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
                // 0 marks a change of the whole item, 432 only refreshes the badge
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
                }
                // Other field ids of the item are ignored and schedule no rebind.
                return false;
            }
        }
        return false;
    }

}
