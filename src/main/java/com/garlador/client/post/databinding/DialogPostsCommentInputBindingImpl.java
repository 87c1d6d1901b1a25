/*
 * Fills the comment input dialog from a PostCommentsViewModel. It shows the progress bar while
 * loading and copies filterText into the input, enabling send only when the text is non-empty. It
 * also sets the send listener and avatar, and picks a hint that names the selected comment's
 * author. As with the other bindings, change callbacks and setVariable OR bits into dirtyFlags;
 * executeBindings takes a snapshot of the mask, clears it, and updates only the views whose bits
 * are set.
 */
package com.garlador.client.post.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.util3.AndroidUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.art.ArtDetailViewModel;
import com.garlador.client.ui.post.PostCommentsViewModel;

import app.ui.listeners.ListenerAdapter;

import app.ui.listeners2.PostCommentSendListener;

import app.config2.BindingAdapters;

/**
 * Binds the comment input dialog to a PostCommentsViewModel (an Art detail's commentsViewModel for
 * an ArtDetailViewModel). dirtyFlags bits: 0x1 loading, 0x2 viewModel, 0x4 and 0x8 two view-model
 * properties, 0x10 full rebind.
 */
public class DialogPostsCommentInputBindingImpl extends DialogPostsCommentInputBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362053, 5);
    }

    /**
     * Zero after construction; bits come only from invalidateAll, setVariable and the change
     * callbacks.
     */
    public long dirtyFlags;
    /**
     * Created on first use and reused; each rebind only repoints its viewModel field.
     */
    public PostCommentSendListener sendClickListener;
    public ListenerAdapter commentTextWatcher;

    public DialogPostsCommentInputBindingImpl(DataBindingComponent root, View view, AppCompatTextView sendBtn,
                                              AppCompatEditText editInput, ShapeableImageView avatarView,
                                              ProgressBar progressBar) {
        super(root, view, sendBtn, editInput, avatarView, progressBar);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock keeps any bits set during binding
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PostCommentsViewModel viewModel = this.viewModel;
        boolean enableSendButton = false;
        CharSequence editInputText = null;
        PostCommentSendListener sendClickListener = null;
        String avatarImageUrl = null;
        String editInputHint = null;
        int progressBarVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x1fL) != 0) { // Check if there are pending updates

            // 0x13 covers the loading LiveData (0x1), the view model (0x2) and a full bind (0x10).
            if ((dirtyFlags & 0x13L) != 0) { // Check for loading state changes
                LiveData loading = null;
                if (viewModel != null) {
                    loading = viewModel.loading;
                }
                // Observes the LiveData at local id 0 so its value changes come back through
                // onChangeViewModelLoading.
                updateLiveDataRegistration(0, loading);
                final boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (isLoading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                // A null view model or an unset LiveData unboxes to false, which gives GONE.
                progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
            }

            // 0x16 covers the view model, property 198 (0x4) and a full bind.
            if ((dirtyFlags & 0x16L) != 0) { // Check for filter text changes
                String filterText = null;
                if (viewModel != null) {
                    filterText = viewModel.filterText;
                }
                int filterTextLength = 0;
                if (filterText != null) {
                    filterTextLength = filterText.length();
                }
                // For example, "hi" has length 2 and enables send; null or "" leaves it disabled.
                enableSendButton = filterTextLength > 0;
                editInputText = filterText;
            }

            if ((dirtyFlags & 0x12L) != 0) { // Check for click listener setup
                if (viewModel != null) {
                    // The listener is reused and repointed; the avatar URL comes from the static
                    // getter only when a view model is set.
                    sendClickListener = this.sendClickListener;
                    if (sendClickListener == null) {
                        sendClickListener = new PostCommentSendListener();
                        this.sendClickListener = sendClickListener;
                    }
                    sendClickListener.viewModel = viewModel;
                    avatarImageUrl = PostCommentsViewModel.getCurrentUserAvatarUrl();
                }
            }

            // 0x1a covers the view model, property 182 (0x8) and a full bind; with no view model
            // the hint stays null.
            if ((dirtyFlags & 0x1aL) != 0) { // Check for hint text changes
                if (viewModel != null) {
                    if (viewModel.selectedComment != null) {
                        // A selected comment whose nickname is "x" gives the hint "@x"; with none
                        // selected, a string resource is used.
                        editInputHint = "@" + viewModel.selectedComment.data.getNickName();
                    } else {
                        editInputHint = AndroidUtils.getString(2132017207);
                    }
                }
            }
        }

        // Batch UI updates
        if ((dirtyFlags & 0x16L) != 0) {
            sendButton.setEnabled(enableSendButton);
            TextViewBindingAdapter.setText(inputEditText, editInputText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            sendButton.setOnClickListener(sendClickListener);
            BindingAdapters.loadImageWithPlaceholders(avatarImage, avatarImageUrl, AppCompatResources.getDrawable(avatarImage.getContext(), 2131231416), null, null, false, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            inputEditText.setHint(editInputHint);
        }
        // The text watcher is installed only on a full bind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(inputEditText, null, null, null, commentTextWatcher);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own mask counts.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so assigning it makes the next
            // pass rebind everything.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is the loading LiveData and id 1 is the view model, matching the registration
        // calls.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1:
                return onChangeViewModel((PostCommentsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(PostCommentsViewModel viewModel, int fieldId) {
        boolean result = false;
        // Property 0 marks the whole model (0x2); 198 refreshes the text and send state (0x4) and
        // 182 refreshes the hint (0x8).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            result = true;
        } else if (fieldId == 198) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            result = true;
        } else if (fieldId == 182) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            result = true;
        }
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean updated = false;
        if (variableId == 0) {
            // An ArtDetailViewModel is unwrapped to its commentsViewModel; any other value is
            // cast, so null gives a null view model and an unrelated type throws
            // ClassCastException.
            PostCommentsViewModel viewModel = variable instanceof ArtDetailViewModel ? ((ArtDetailViewModel) variable).commentsViewModel : (PostCommentsViewModel) variable;
            // Registering at local id 1 replaces any view model observed before, so property
            // changes arrive through onChangeViewModel.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            updated = true;
        }
        return updated;
    }
}
