/*
 * Shows a section title in one text view, using the bound item's data cast to ChatConversation.
 * Bit 0x1 means the item was replaced or changed as a whole, and 0x2 means a full invalidation.
 * executeBindings takes and clears the bits and sets the text when either is present.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.ui.aiChat.popup.AiChatHistoryItemView;

import app.chat.ChatConversation;

@SuppressWarnings("unchecked")
public class ItemAiChatHistoryTitleBindingImpl extends ItemAiChatHistoryTitleBinding  {

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; read
     * and written only under this object's lock.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView0;

    public ItemAiChatHistoryTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemAiChatHistoryTitleBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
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
                // 0x2 alone matches the 0x3 mask, so the next executeBindings rewrites the title.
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
        // Only id 0 is accepted. Registering the item routes its change notifications to
        // onChangeItem as local field 0.
        if (0 == variableId) {
            AiChatHistoryItemView item = (AiChatHistoryItemView) variable;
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
                return onChangeItem((AiChatHistoryItemView) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field 0) marks the title dirty. Notifications for specific
     * properties return false and leave the text unchanged.
     */
    private boolean onChangeItem(AiChatHistoryItemView item, int fieldId) {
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
        // The item is read as a BasicItemModel and its data is cast to ChatConversation; data of
        // any other type throws ClassCastException.
        BasicItemModel item = mItem;
        long changed = dirtyFlags & 0x3L;
        // A null item gives a null title. For example, setVariable(0, null) sets 0x1, so changed
        // is 0x1, item is null, and the text view receives null.
        String sectionTitle = changed != 0L && item != null ? ((ChatConversation) item.data).getSectionTitle() : null;
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.mboundView0, sectionTitle);
        }
    }
}
