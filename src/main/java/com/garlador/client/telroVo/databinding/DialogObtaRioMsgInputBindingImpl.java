/*
 * Binds the message input dialog to GameMainViewModel. The progress bar follows the loadingState
 * LiveData, the invite code fills the text field and enables the send button, and the send
 * listener and avatar come from the view model. setVariable and the observer callbacks only raise
 * bits in mDirtyFlags; executeBindings takes and clears them under the lock and updates each group
 * of views only when one of its bits is set. The bits are 0x1 for a loadingState change, 0x2 for a
 * new or wholly changed view model, 0x4 for field 198 and 0x8 for a full invalidation.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.config2.BindingAdapters;
import app.family.sync.DialogHolder;
import click.GameMessageSendClickListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.obtaRio.GameMainViewModel;
import com.garlador.client.widget.text.StrokeTextView;

public class DialogObtaRioMsgInputBindingImpl extends DialogObtaRioMsgInputBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps one key to view index 5.
        sViewsWithIds.put(2131362053, 5);
    }
    /**
     * Created on the first pass that has a view model and reused afterwards; each such pass points
     * its viewModel field at the current view model.
     */
    public GameMessageSendClickListener urlHolder;
    /**
     * Installed on the text field only in a full-invalidation pass.
     */
    public DialogHolder textWatcher;

    public long mDirtyFlags;

    public DialogObtaRioMsgInputBindingImpl(DataBindingComponent bindingComponent, View root,
            StrokeTextView sendButton, AppCompatEditText messageInput, ShapeableImageView avatarImage,
            ProgressBar progressBar) {
        super(bindingComponent, root, sendButton, messageInput, avatarImage, progressBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (0 == variableId) {
            GameMainViewModel viewModel = (GameMainViewModel) variable;
            // The view model takes slot 1, leaving slot 0 for the loadingState LiveData, which
            // executeBindings registers later.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSending((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((GameMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSending(LiveData<Boolean> ViewModelIsSending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GameMainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        GameMainViewModel viewModel = mViewModel;
        boolean viewModelInviteCodeNotEmpty = false;
        int progressBarVisibility = 0;
        String viewModelInviteCode = null;
        GameMessageSendClickListener viewModelSendClickListener = null;
        String viewModelUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1|0x2|0x8: a loadingState change, a new view model or a full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {
                // read viewModel.isSending
                LiveData<Boolean> viewModelIsSending = viewModel != null ? viewModel.loadingState : null;
                // Registering on every such pass moves the slot 0 observation to the current view
                // model's LiveData; a null view model registers null.
                updateLiveDataRegistration(0, viewModelIsSending);
                // safeUnbox turns a null value into false, so a LiveData with no value hides the
                // progress bar.
                boolean viewModelIsSendingValue = ViewDataBinding.safeUnbox(viewModelIsSending != null ? viewModelIsSending.getValue() : null);
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelIsSendingValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // progress is shown only while a message is being sent
                progressBarVisibility = viewModelIsSendingValue ? View.VISIBLE : View.GONE;
            }

            // 0xe is 0x2|0x4|0x8, so this block is the only one the field 198 bit reaches.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.inviteCode
                    viewModelInviteCode = viewModel.inviteCode;
                }
                // For example, "AB12" has length 4, so the send button is enabled; a null or empty
                // code gives 0 and disables it.
                viewModelInviteCodeNotEmpty = (viewModelInviteCode != null ? viewModelInviteCode.length() : 0) > 0;
            }

            // 0xa is 0x2|0x8. With no view model, the listener and the URL stay null and are still
            // applied below.
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                viewModelSendClickListener = this.urlHolder;
                if (viewModelSendClickListener == null) {
                    viewModelSendClickListener = new GameMessageSendClickListener();
                    this.urlHolder = viewModelSendClickListener;
                }
                viewModelSendClickListener.viewModel = viewModel;
                // read viewModel.url
                viewModelUrl = viewModel.getUrl();
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.sendButton.setEnabled(viewModelInviteCodeNotEmpty);
            // The text is set before the watcher is installed in the same pass. On the first bind,
            // this binding's watcher is therefore not yet attached when the initial code is
            // written.
            TextViewBindingAdapter.setText(this.messageInput, viewModelInviteCode);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setThrottledClickListener(this.sendButton, viewModelSendClickListener);
            ShapeableImageView avatarImage = this.avatarImage;
            BindingAdapters.loadImageWithPlaceholders(avatarImage, viewModelUrl, AppCompatResources.getDrawable(avatarImage.getContext(), 2131231416), null, null, false, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The fifth argument of TextViewBindingAdapter.setTextWatcher is the listener for text
            // attribute changes; the three other callbacks are left null.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.textWatcher);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
