/*
 * Declares the message input dialog's send button, text field, avatar and progress bar, together
 * with the GameMainViewModel they display. The 2 passed to the superclass gives two observer
 * slots: DialogObtaRioMsgInputBindingImpl uses slot 0 for the view model's loadingState LiveData
 * and slot 1 for the view model itself.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.obtaRio.GameMainViewModel;
import com.garlador.client.widget.text.StrokeTextView;

public abstract class DialogObtaRioMsgInputBinding extends ViewDataBinding {

    public final StrokeTextView sendButton;

    public final AppCompatEditText messageInput;

    public final ShapeableImageView avatarImage;

    public final ProgressBar progressBar;

    /**
     * Set by setVariable in the implementation, which also registers it in slot 1.
     */
    public GameMainViewModel mViewModel;

    public DialogObtaRioMsgInputBinding(DataBindingComponent bindingComponent, View root,
                                         StrokeTextView sendButton,
                                         AppCompatEditText messageInput,
                                         ShapeableImageView avatarImage,
                                         ProgressBar progressBar) {
        super((Object) bindingComponent, root, 2);
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
    }

}
