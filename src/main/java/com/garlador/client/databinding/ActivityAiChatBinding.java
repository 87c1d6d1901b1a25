/*
 * Declares the AI chat screen binding: a message input, send and attach buttons, the message list,
 * a title and the jump-to-latest button, plus the AiChatViewModel slot. The superclass reserves
 * one observed local field.
 */
package com.garlador.client.databinding;

import com.garlador.client.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.aiChat.AiChatViewModel;

public abstract class ActivityAiChatBinding extends ViewDataBinding {

    public final AppCompatEditText messageInput;

    public final AppCompatImageView sendButton;

    public final AppCompatImageView attachButton;

    public final RecyclerView messageList;

    public final AppCompatTextView titleText;
    /** Floating jump-to-latest button over the message list; the scroll listener shows and hides it. */
    public final AppCompatImageView scrollBottomButton;

    public AiChatViewModel viewModel;

    public ActivityAiChatBinding(DataBindingComponent dataBindingComponent, View view, AppCompatEditText messageInput, AppCompatImageView sendButton, AppCompatImageView attachButton, RecyclerView messageList, AppCompatTextView titleText) {
        super((Object) dataBindingComponent, view, 1);
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.attachButton = attachButton;
        this.messageList = messageList;
        this.titleText = titleText;
        // Unlike the other views, this one is not passed in but looked up by id under the root
        // view. findViewById returns null if the layout has no such view, so callers must check
        // before use.
        this.scrollBottomButton = view.findViewById(R.id.scrollBottomButton);
    }

}
