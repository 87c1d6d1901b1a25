package com.garlador.client.im.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.im.ChatListItemView;
import com.garlador.client.widget.HeadView;

/**
 * Base binding for a chat list row: five views plus the bound ChatListItemView.
 */
public abstract class ItemChatListBinding extends ViewDataBinding {

    public final HeadView avatarView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView messageView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView unreadView;


    public ChatListItemView listItem;

    public ItemChatListBinding(DataBindingComponent bindingComponent, View root, HeadView avatarView, AppCompatTextView timeView, AppCompatTextView messageView, AppCompatTextView nameView, AppCompatTextView unreadView) {
        // The 1 is the number of observed objects; only listItem is watched for changes.
        super((Object) bindingComponent, root, 1);
        this.avatarView = avatarView;
        this.timeView = timeView;
        this.messageView = messageView;
        this.nameView = nameView;
        this.unreadView = unreadView;
    }
}
