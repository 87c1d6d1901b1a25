/*
 * Abstract binding for the comment input dialog. It holds the send button, text input, avatar and
 * progress bar views, plus the PostCommentsViewModel variable that the generated subclass reads
 * when it binds.
 */
package com.garlador.client.post.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.post.PostCommentsViewModel;

public abstract class DialogPostsCommentInputBinding extends ViewDataBinding {

    public final AppCompatTextView sendButton;
    public final AppCompatEditText inputEditText;
    public final ShapeableImageView avatarImage;
    public final ProgressBar progressBar;

    /**
     * The subclass's setVariable assigns this field, and its executeBindings reads it.
     */
    public PostCommentsViewModel viewModel;

    public DialogPostsCommentInputBinding(DataBindingComponent component, View view,
                                             AppCompatTextView sendBtn, AppCompatEditText editInput,
                                             ShapeableImageView avatarView, ProgressBar progressBar) {
        // The 2 is the number of observed local fields, which match ids 0 (loading LiveData) and 1
        // (view model) in the subclass.
        super((Object) component, view, 2);
        this.sendButton = sendBtn;
        this.inputEditText = editInput;
        this.avatarImage = avatarView;
        this.progressBar = progressBar;
    }
}
