/*
 * Binds an AiChatQuestionView to one text view, showing its question and attaching a click
 * listener that points at the item. Bit 0x1 means the item was replaced or changed as a whole, and
 * 0x2 means a full invalidation. executeBindings takes and clears the bits under the lock and
 * rewrites text and listener together when either is set.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.aiChat.AiChatQuestionView;

import app.listeners.AiChatQuestionClickListener;

@SuppressWarnings("unchecked")
public class ItemAiChatQuestionBindingImpl extends ItemAiChatQuestionBinding  {

    /**
     * Made on the first bind with a non-null item, then reused and pointed at each new item so a
     * recycled row reports clicks for its current question.
     */
    public AiChatQuestionClickListener mItemClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2;
     * accessed only under this object's lock.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView0;

    public ItemAiChatQuestionBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemAiChatQuestionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask, so the next pass rewrites both text and
                // listener.
                mDirtyFlags = 0x2L;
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
        // Only id 0 is accepted and any other returns false. Registering the item at local field 0
        // routes its notifications to onChangeItem.
        if (0 == variableId) {
            AiChatQuestionView item = (AiChatQuestionView) variable;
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
                return onChangeItem((AiChatQuestionView) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field 0) triggers a rebind; specific property notifications
     * return false and are ignored.
     */
    private boolean onChangeItem(AiChatQuestionView item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        AiChatQuestionView item = mItem;
        long changed = dirtyFlags & 0x3L;
        String itemQuestion;
        AiChatQuestionClickListener itemClickListener;

        // Both values are derived together. With a null item, the question is null and the
        // listener is null, so the view's click handler is cleared.
        if (changed != 0L && item != null) {
            itemQuestion = item.question;
            itemClickListener = mItemClickListener;
            if (itemClickListener == null) {
                itemClickListener = new AiChatQuestionClickListener();
                mItemClickListener = itemClickListener;
            }
            itemClickListener.itemView = item;
        }
        else {
            itemQuestion = null;
            itemClickListener = null;
        }
        // Text and listener are always written together, so a stale listener never stays with new
        // text.
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.mboundView0, itemQuestion);
            this.mboundView0.setOnClickListener(itemClickListener);
        }
    }
}
