/*
 * Binds an AiChatViewModel to the chat screen's message input, send button and message list, and
 * recomputes only the parts whose dirty bits are set. setVariable and onFieldChange OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, derives the view values and writes them to the views. Bit 1 marks a new or wholly changed
 * view model, bits 2 and 4 mark view-model fields 224 and 1, and bit 8, set by invalidateAll,
 * forces every binding.
 */
package com.garlador.client.databinding;

import app.family.sync.DialogHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.aiChat.AiChatViewModel;

import app.listeners.AiChatSendClickListener;

public class ActivityAiChatBindingImpl extends ActivityAiChatBinding {
    // View ids without binding expressions, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on first need and reused on later passes; each pass only repoints its owner at the
     * current view model.
     */
    public AiChatSendClickListener clickListener;
    /**
     * Attached to messageInput only on a pass where bit 8 is set, so it is hooked up once per full
     * invalidation rather than on every field change.
     */
    public DialogHolder textWatcher;
    /**
     * Only bits 1, 2, 4 and 8 are ever stored here; the higher bits are OR'd into the local copy
     * inside executeBindings just to record which branch a derived value took.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363636, 4);
        sViewsWithIds.put(2131363969, 5);
        sViewsWithIds.put(2131362391, 6);
        sViewsWithIds.put(2131362053, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AiChatViewModel viewModel = this.viewModel;
        boolean replying;
        Drawable sendDrawable;
        String lastReply;
        AiChatSendClickListener listener;
        RecyclerView.Adapter adapter;
        // 0xf covers every stored bit; a null view model counts as not replying and yields null
        // text, listener and adapter.
        if ((dirtyFlags & 0xfL) != 0L) {
            if (viewModel != null) {
                replying = viewModel.replying;
            } else {
                replying = false;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= replying ? 32L : 16L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                if (replying) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                Context context;
                int drawableId;
                if (replying) {
                    context = sendButton.getContext();
                    drawableId = 2131231425;
                } else {
                    context = sendButton.getContext();
                    drawableId = 2131231426;
                }
                sendDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                sendDrawable = null;
            }
            if ((dirtyFlags & 0xbL) != 0L && viewModel != null) {
                lastReply = viewModel.lastReply;
            } else {
                lastReply = null;
            }
            // The listener and adapter depend only on bits 1 and 8, so a change to fields 224 or 1
            // alone leaves the click listener and list adapter as they are.
            if ((dirtyFlags & 9L) != 0L && viewModel != null) {
                listener = clickListener;
                if (listener == null) {
                    listener = new AiChatSendClickListener();
                    clickListener = listener;
                }
                listener.owner = viewModel;
                adapter = viewModel.getConcatAdapter();
            } else {
                listener = null;
                adapter = null;
            }
        } else {
            sendDrawable = null;
            lastReply = null;
            listener = null;
            replying = false;
            adapter = null;
        }
        long notReplyingFlag = dirtyFlags & 0x100L;
        boolean enabled = true;
        boolean hasReply;
        if (notReplyingFlag != 0L) {
            if (viewModel != null) {
                // Re-read because the earlier read is skipped when bit 4 is the only dirty bit,
                // which would leave lastReply null here.
                lastReply = viewModel.lastReply;
            }
            hasReply = lastReply != null;
            if (notReplyingFlag != 0L) {
                if (hasReply) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            hasReply = false;
        }
        boolean replyNotEmpty = (dirtyFlags & 0x80L) != 0L ? !(lastReply != null ? lastReply.isEmpty() : false) : false;
        boolean hasReplyText = (0x100L & dirtyFlags) != 0L && hasReply ? replyNotEmpty : false;
        long alphaFlags = dirtyFlags & 0xfL;
        float alpha;
        // While replying the button keeps full alpha; otherwise alpha is 1.0 only for a non-null,
        // non-empty reply. Example: not replying with an empty lastReply gives hasReply true and
        // bit 0x80, but isEmpty() makes replyNotEmpty false, so alpha is 0.3. The result drives
        // alpha only, not setEnabled.
        if (alphaFlags != 0L) {
            if (!replying) {
                enabled = hasReplyText;
            }
            if (alphaFlags != 0L) {
                dirtyFlags |= enabled ? 2048L : 1024L;
            }
            alpha = enabled ? 1.0F : 0.3F;
        } else {
            alpha = 0.0F;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(messageInput, lastReply);
        }
        if ((8L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(messageInput, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(sendButton, sendDrawable);
        }
        if ((dirtyFlags & 0xfL) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            sendButton.setAlpha(alpha);
        }
        if ((dirtyFlags & 9L) != 0L) {
            sendButton.setOnClickListener(listener);
            messageList.setAdapter(adapter);
        }
    }

    /**
     * Reports pending work whenever any stored bit is still set, that is, between a change and the
     * pass that consumes it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigns rather than ORs because bit 8 is part of every mask in executeBindings and already
     * forces every view to be rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the view model registered in setVariable, is observed. Its fieldId 0
     * means the whole model changed and maps to bit 1, while fields 224 and 1 map to bits 2 and 4.
     * Any other id returns false, so no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        AiChatViewModel model = (AiChatViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 224) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 0 is accepted. updateRegistration moves observation to the new model so its
     * field changes reach onFieldChange, and bit 1 then dirties every binding that reads it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            AiChatViewModel model = (AiChatViewModel) variable;
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    public ActivityAiChatBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatEditText inputEditText,
            AppCompatImageView sendIcon, AppCompatImageView clearIcon, RecyclerView messageList,
            AppCompatTextView titleText) {
        super(bindingComponent, root, inputEditText, sendIcon, clearIcon, messageList, titleText);
    }
}
