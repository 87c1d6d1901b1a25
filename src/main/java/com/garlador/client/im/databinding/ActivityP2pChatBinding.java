/*
 * Declares the view handles and view-model slot of the P2p chat screen binding: title and subtitle
 * texts, an image, the message list, the input field with its send image, and the root layout.
 */
package com.garlador.client.im.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.im.ChatMainViewModel;

public abstract class ActivityP2pChatBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final AppCompatEditText inputEdit;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final AppCompatImageView sendImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Holds the ChatMainViewModel for this layout; this class never assigns it, so it starts null.
     */
    public ChatMainViewModel mViewModel;

    public ActivityP2pChatBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView imageView, ConstraintLayout rootLayout, AppCompatEditText inputEdit, AppCompatImageView sendImage, RecyclerView recyclerView, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        // One observer slot is reserved for change tracking; the views are fixed once the
        // constructor assigns them.
        super((Object) _bindingComponent, _root, 1);
        this.imageView = imageView;
        this.inputEdit = inputEdit;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.sendImage = sendImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
