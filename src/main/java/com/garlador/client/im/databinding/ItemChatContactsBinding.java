/*
 * Holds the avatar and title views of a list item layout and the bound ChatListItemView. The one
 * observed-field slot passed to the constructor lets a single object be watched for changes.
 */
package com.garlador.client.im.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.im.ChatListItemView;
import com.garlador.client.widget.HeadView;

public abstract class ItemChatContactsBinding extends ViewDataBinding {

    public ChatListItemView mListItem;

    public final HeadView avatar;
    public final AppCompatTextView title;

    public ItemChatContactsBinding(DataBindingComponent component, View view
        , HeadView avatar
        , AppCompatTextView title
    ) {
        super((Object) component, view, 1);
        this.avatar = avatar;
        this.title = title;
    }
}
