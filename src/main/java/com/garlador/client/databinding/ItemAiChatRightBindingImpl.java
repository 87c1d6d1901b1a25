/*
 * Shows the content of an AiChatRightItemView in the text view inside the row's ConstraintLayout.
 * Bit 0x1 means the item was replaced or changed as a whole, and 0x2 means a full invalidation.
 * executeBindings takes and clears them under the lock and sets the text when either is present.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.aiChat.AiChatRightItemView;

@SuppressWarnings("unchecked")
public class ItemAiChatRightBindingImpl extends ItemAiChatRightBinding  {

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2;
     * accessed only under this object's lock.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView1;

    public ItemAiChatRightBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passing 2 gives slot 0 for the root ConstraintLayout and slot 1 for the message text
        // view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemAiChatRightBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The 1 is the count of observed local fields; the item is the only one.
        super(bindingComponent, root, 1
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask, so the next pass sets the text.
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
        // Only id 0 is accepted and any other returns false. The item is registered at local field
        // 0, so its notifications reach onChangeItem.
        if (0 == variableId) {
            AiChatRightItemView item = (AiChatRightItemView) variable;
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
                return onChangeItem((AiChatRightItemView) object, fieldId);
        }
        return false;
    }
    /**
     * Only field 0 (whole object) marks the text dirty; other property ids return false and do not
     * cause a rebind.
     */
    private boolean onChangeItem(AiChatRightItemView item, int fieldId) {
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
        AiChatRightItemView item = mItem;
        long changed = dirtyFlags & 0x3L;
        // For example, replacing the item sets 0x1, so changed is 0x1 and the text becomes
        // item.content. A null item puts null into the view.
        String itemContent = changed != 0L && item != null ? item.content : null;
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemContent);
        }
    }
}
