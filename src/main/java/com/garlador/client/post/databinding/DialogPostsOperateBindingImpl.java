/*
 * Binds the operate dialog to a PostCommentsViewModel. Whether the current user owns the post
 * decides the label text, the label's start drawable and whether the action button is shown. The
 * action button gets a block listener and the label gets a report listener, each cached and
 * repointed at the current view model. Bits: 0x1 view model, 0x2/0x4/0x8 properties 254/253/252,
 * and 0x10 full bind.
 */
package com.garlador.client.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.garlador.client.ui.art.ArtDetailViewModel;
import com.garlador.client.ui.post.PostCommentsViewModel;

import app.ui.listeners2.PostCommentReportListener;
import app.ui.listeners2.PostCommentBlockListener;

import app.config2.BindingAdapters;

public class DialogPostsOperateBindingImpl extends DialogPostsOperateBinding{
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361968, 3);
        viewIdMap.put(2131363969, 4);
    }
    public long dirtyFlags;
    public PostCommentReportListener profileListener;
    public PostCommentBlockListener clickListener;

    public DialogPostsOperateBindingImpl(DataBindingComponent root, View view, AppCompatImageButton imageButton, AppCompatTextView actionButton, AppCompatTextView actionLabel) {
        super(root, view, imageButton, actionButton, actionLabel);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock keeps any bits set during binding for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PostCommentsViewModel viewModel =this.viewModel;
        int _typeStyle = 0;
        PostCommentReportListener postCommentReportListener = null;
        Integer imageButtonResId = null;
        PostCommentBlockListener postCommentBlockListener1 = null;
        Integer actionLabelResId = null;

        if ((dirtyFlags & 0x1fL) != 0) { // Check if there are pending updates

            // 0x11 means the view model was replaced or a full bind is running; both listeners are
            // reused and only their viewModel is updated.
            if ((dirtyFlags & 0x11L )!= 0) { // Check for click listener setup
                if(viewModel != null) {
                    postCommentReportListener = this.profileListener;
                    if((postCommentReportListener == null) ) {
                        postCommentReportListener = new PostCommentReportListener();
                        this.profileListener = postCommentReportListener;
                    }
                    postCommentReportListener.viewModel = viewModel;
                    postCommentBlockListener1 = this.clickListener;
                    if(postCommentBlockListener1 == null ) {
                        postCommentBlockListener1 = new PostCommentBlockListener();
                        this.clickListener = postCommentBlockListener1;
                    }
                    postCommentBlockListener1.viewModel = viewModel;
                }
            }
            // 0x13 adds property 254 (0x2); with a null view model, a null resource id is passed
            // to setTextRes.
            if ((dirtyFlags & 0x13L) != 0) {
                if(viewModel != null){
                    boolean ownerOfPostVisibleActionLabel = viewModel.isOwnerOfPost();
                    if(ownerOfPostVisibleActionLabel){
                        actionLabelResId= 2132018162;
                    }else{
                        actionLabelResId= 2132018165;
                    }

                }
            }
            // 0x15 adds property 253 (0x4) and picks the label's start drawable.
            if ((dirtyFlags & 0x15L) != 0) {
                if(viewModel != null){
                    boolean ownerOfPostVisibleDrawableEnd = viewModel.isOwnerOfPost();

                    if(ownerOfPostVisibleDrawableEnd){
                        imageButtonResId= 2131231344;
                    }else{
                        imageButtonResId= 2131231642;
                    }
                }

            }
            // 0x19 adds property 252 (0x8): an owner gets GONE, and a non-owner or a null view
            // model gets VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {
                boolean flag1 = viewModel != null ? viewModel.isOwnerOfPost() : false;
                if (flag1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                _typeStyle = flag1 ? View.GONE : View.VISIBLE;
            }

        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.actionButton.setVisibility(_typeStyle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null view model both listeners are null, which removes the click handlers.
            this.actionButton.setOnClickListener(postCommentBlockListener1);
            this.actionLabel.setOnClickListener(postCommentReportListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            BindingAdapters.setTextRes(this.actionLabel, actionLabelResId);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.setDrawableStart(this.actionLabel, imageButtonResId, 16);
        }



    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PostCommentsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(PostCommentsViewModel viewModel, int fieldId) {
        boolean result = false;
        // Property 0 marks the whole model (0x1); 254, 253 and 252 each refresh only the label
        // text, the drawable or the button visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            result = true;
        } else if (fieldId == 254) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            result = true;
        } else if (fieldId == 253) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            result = true;
        } else if (fieldId == 252) {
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
            // Registering at local id 0 replaces any view model observed before, so property
            // changes arrive through onChangeViewModel.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            updated = true;
        }
        return updated;
    }
}
