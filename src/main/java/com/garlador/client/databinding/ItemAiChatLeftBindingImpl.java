/*
 * Binds an AiChatLeftItemView to the answer row: message text rendered as Markdown, the progress
 * bar, name and time visibility, and the copy, like and dislike buttons with their listeners. Bits
 * 0x1 to 0x20 record the item being replaced and changes to field ids 217, 93, 150, 89 and 319 in
 * that order, and 0x40 records a full invalidation. executeBindings reads item fields only for the
 * groups whose masks match, derives the visibilities, then writes each group of views only when
 * its mask hits. Markdown goes through one Markwon instance kept in MarkwonHolder and built on
 * first use.
 */
package com.garlador.client.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.garlador.client.ui.aiChat.AiChatLeftItemView;

import app.markwon.MarkwonHolder;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;

import app.listeners.AiChatCopyListener;
import app.listeners.AiChatRatingListener;
import app.listeners.AiChatStartListener;

@SuppressWarnings("unchecked")
public class ItemAiChatLeftBindingImpl extends ItemAiChatLeftBinding {

    /**
     * The three listeners are created on the first bind with an item and then pointed at each new
     * item, so the same objects serve every rebind.
     */
    public AiChatStartListener mStartListener;
    public AiChatCopyListener mCopyListener;
    public AiChatRatingListener mRatingListener;
    public long mDirtyFlags = -1L;
    /**
     * The dislike button, slot 7 of the mapped views; the base class has no named field for it.
     */
    public final AppCompatImageView mboundView7;

    public ItemAiChatLeftBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passing 8 yields slots 0–7: slot 0 is the root ConstraintLayout, and the others are the
        // views handed to the base constructor plus the dislike button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ItemAiChatLeftBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (ProgressBar) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.timeText.setTag(null);
        this.copyButton.setTag(null);
        // The like and dislike buttons get tags equal to the two reaction strings compared in
        // executeBindings; both buttons share one rating listener.
        this.likeButton.setTag("like");
        this.loadingProgress.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag("dislike");
        this.messageText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x40, so this single bit makes the
                // next pass rewrite every view.
                mDirtyFlags = 0x40L;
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
            AiChatLeftItemView item = (AiChatLeftItemView) variable;
            updateRegistration(0, item);
            this.mItem = item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AiChatLeftItemView) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets its own bit, so executeBindings redoes only the views that
     * depend on it. Any unknown id returns false and triggers no rebind.
     */
    private boolean onChangeItem(AiChatLeftItemView item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 217) {
            // item.loading
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 93) {
            // item.data
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 150) {
            // item.stopped
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // item.finished
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 319) {
            // item.reaction
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AiChatLeftItemView item = mItem;
        String itemText = null;
        AiChatStartListener startListener;
        AiChatCopyListener copyListener;
        AiChatRatingListener ratingListener;
        Drawable dislikeDrawable;
        Drawable likeDrawable;
        boolean isLoading;
        int loadingVisibility;
        int stoppedVisibility;
        boolean isFinished;
        boolean isStopped;

        // 0x7f covers all seven input bits. If none is set, the defaults below are used and none
        // of the write blocks run.
        if ((dirtyFlags & 0x7fL) != 0) {
            long loadingFlags = dirtyFlags & 0x47L;
            if (loadingFlags != 0L) {
                if (item != null) {
                    // The loading state is read from item.selected; a null item counts as not
                    // loading.
                    isLoading = item.selected;
                }
                else {
                    isLoading = false;
                }
                if (loadingFlags != 0L) {
                    if (isLoading) {
                            // These bits record the loading branch in the local copy. 0x2000 (not
                            // loading) is the bit that later enables the missing-text check for
                            // message visibility.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x43L) != 0L) {
                    dirtyFlags |= isLoading ? 1048576L : 524288L;
                }
                // For example, with 0x2 dirty and item.selected false, the progress bar is GONE;
                // with selected true, it is VISIBLE.
                loadingVisibility = (dirtyFlags & 0x43L) != 0L && !isLoading ? View.GONE : View.VISIBLE;
            }
            else {
                isLoading = false;
                loadingVisibility = View.VISIBLE;
            }
            // Only the item bit or a full invalidation rebinds the listeners. A null item leaves
            // all three null, which clears the click handlers on the time text and all three
            // buttons.
            if ((dirtyFlags & 0x41L) != 0L && item != null) {
                startListener = mStartListener;
                if (startListener == null) {
                    startListener = new AiChatStartListener();
                    mStartListener = startListener;
                }
                startListener.itemView = item;
                copyListener = mCopyListener;
                if (copyListener == null) {
                    copyListener = new AiChatCopyListener();
                    mCopyListener = copyListener;
                }
                copyListener.itemView = item;
                ratingListener = mRatingListener;
                if (ratingListener == null) {
                    ratingListener = new AiChatRatingListener();
                    mRatingListener = ratingListener;
                }
                ratingListener.itemView = item;
            }
            else {
                startListener = null;
                copyListener = null;
                ratingListener = null;
            }
            long reactionFlags = dirtyFlags & 0x61L;
            if (reactionFlags != 0L) {
                String reaction;
                if (item != null) {
                    reaction = item.reaction;
                }
                else {
                    reaction = null;
                }
                // equals is called on the literal, so a null reaction gives false for both checks,
                // and both buttons get their unselected drawables.
                boolean isLike = "like".equals(reaction);
                boolean isDislike = "dislike".equals(reaction);
                if (reactionFlags != 0L) {
                    dirtyFlags |= isLike ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    dirtyFlags |= isDislike ? 262144L : 131072L;
                }
                Context likeContext;
                int likeResource;
                if (isLike) {
                    likeContext = likeButton.getContext();
                    likeResource = 2131231461;
                }
                else {
                    likeContext = likeButton.getContext();
                    likeResource = 2131231460;
                }
                // Each button chooses one of two drawables based on whether its own reaction
                // string matches; resolving through AppCompatResources uses that button's own
                // context.
                likeDrawable = AppCompatResources.getDrawable(likeContext, likeResource);
                Context dislikeContext;
                int dislikeResource;
                if (isDislike) {
                    dislikeContext = this.mboundView7.getContext();
                    dislikeResource = 2131231458;
                }
                else {
                    dislikeContext = this.mboundView7.getContext();
                    dislikeResource = 2131231457;
                }
                dislikeDrawable = AppCompatResources.getDrawable(dislikeContext, dislikeResource);
            }
            else {
                dislikeDrawable = null;
                likeDrawable = null;
            }
            long finishedFlags = dirtyFlags & 0x59L;
            if (finishedFlags != 0L) {
                if (item != null) {
                    // The finished state is read from item.showLoading; a null item counts as not
                    // finished.
                    isFinished = item.showLoading;
                }
                else {
                    isFinished = false;
                }
                if (finishedFlags != 0L) {
                    if (isFinished) {
                            // 0x10000 (finished) is the bit that later enables the stopped check
                            // deciding whether the action buttons appear.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            else {
                isFinished = false;
            }
            long stoppedFlags = dirtyFlags & 0x49L;
            if (stoppedFlags != 0L) {
                if (item != null) {
                    isStopped = item.stopped;
                }
                else {
                    isStopped = false;
                }
                if (stoppedFlags != 0L) {
                    if (isStopped) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The name and time texts are visible only when item.stopped is true; a null item
                // hides them.
                if (isStopped) {
                    stoppedVisibility = View.VISIBLE;
                }
                else {
                    stoppedVisibility = View.GONE;
                }
            }
            else {
                stoppedVisibility = View.VISIBLE;
                isStopped = false;
            }
            if ((dirtyFlags & 0x45L) != 0L && item != null) {
                itemText = item.text;
            }
        }
        else {
            startListener = null;
            copyListener = null;
            ratingListener = null;
            dislikeDrawable = null;
            likeDrawable = null;
            isLoading = false;
            loadingVisibility = View.VISIBLE;
            stoppedVisibility = View.VISIBLE;
            isFinished = false;
            isStopped = false;
        }
        // Starting at true keeps the message hidden whenever the item is loading, whatever the
        // text.
        boolean hideMessage = true;
        boolean showActions;
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (item != null) {
                isStopped = item.stopped;
            }
            if ((dirtyFlags & 0x49L) != 0L) {
                if (isStopped) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            showActions = !isStopped;
        }
        else {
            showActions = false;
        }
        boolean textMissing;
        // Set only when the loading group was dirty and the item is not loading; the text is read
        // again here because the 0x45 read above may not have run.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (item != null) {
                itemText = item.text;
            }
            // Only null counts as missing. An empty or blank string still leaves the message
            // visible, and the 0x45 block then sets it as plain text.
            textMissing = itemText == null;
        }
        else {
            textMissing = false;
        }
        long messageFlags = dirtyFlags & 0x47L;
        int messageVisibility;
        if (messageFlags != 0L) {
            // the message is hidden while loading or when there is no text
            if (!isLoading) {
                // For example, with selected false and text "Hi", hideMessage becomes false and
                // the message is VISIBLE; with a null text it is GONE.
                hideMessage = textMissing;
            }
            if (messageFlags != 0L) {
                dirtyFlags |= hideMessage ? 4096L : 2048L;
            }
            if (hideMessage) {
                messageVisibility = View.GONE;
            }
            else {
                messageVisibility = View.VISIBLE;
            }
        }
        else {
            messageVisibility = View.VISIBLE;
        }
        long actionFlags = dirtyFlags & 0x59L;
        int actionsVisibility;
        if (actionFlags != 0L) {
            // copy/like/dislike are shown only for finished, not stopped answers
            if (!isFinished) {
                showActions = false;
            }
            if (actionFlags != 0L) {
                dirtyFlags |= showActions ? 256L : 128L;
            }
            actionsVisibility = showActions ? View.VISIBLE : View.GONE;
        }
        else {
            actionsVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.timeText.setVisibility(stoppedVisibility);
            this.nameText.setVisibility(stoppedVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The start listener goes on the time text, and one rating listener serves both the
            // like and dislike buttons.
            this.timeText.setOnClickListener(startListener);
            this.copyButton.setOnClickListener(copyListener);
            this.likeButton.setOnClickListener(ratingListener);
            this.mboundView7.setOnClickListener(ratingListener);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            this.copyButton.setVisibility(actionsVisibility);
            this.likeButton.setVisibility(actionsVisibility);
            this.mboundView7.setVisibility(actionsVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.likeButton, likeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, dislikeDrawable);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.loadingProgress.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            this.messageText.setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            AppCompatTextView messageView = this.messageText;
            // Null or whitespace-only text skips Markdown and is set directly; anything else is
            // rendered by Markwon.
            if (itemText != null && !itemText.trim().isEmpty()) {
                Context context = messageView.getContext();
                // lazily create the shared Markwon instance
                if (MarkwonHolder.markwon == null) {
                    synchronized (MarkwonHolder.class) {
                        if (MarkwonHolder.markwon == null) {
                            MarkwonHolder.markwon = Markwon.builder(context.getApplicationContext())
                                    .usePlugin(GlideImagesPlugin.create(context.getApplicationContext()))
                                    .usePlugin(TablePlugin.create(context.getApplicationContext())).build();
                        }
                    }
                }
                MarkwonHolder.markwon.setMarkdown(messageView, itemText);
            }
            else {
                messageView.setText(itemText);
            }
        }
    }
}
