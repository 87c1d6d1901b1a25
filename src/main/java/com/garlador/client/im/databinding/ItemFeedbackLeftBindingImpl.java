package com.garlador.client.im.databinding;

import app.id.ListItem;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a left-aligned text message: name and content. Dirty bits: 0x1 item replaced, 0x2 full
 * invalidation; mask 3 takes either.
 */
public class ItemFeedbackLeftBindingImpl extends ItemFeedbackLeftBinding {

    public long mDirtyFlags;

    /**
     * Only stores the views; mDirtyFlags starts at 0, so nothing is bound until setVariable or
     * invalidateAll runs.
     */
    public ItemFeedbackLeftBindingImpl(DataBindingComponent bindingComponent, View root, TextView contentView, TextView nameView) {
        super(bindingComponent, root, contentView, nameView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String str = null;
        CharSequence str1 = null;


        ListItem item;
        item = listItem;


        if ((dirty & 3L) != 0) {
            // A null item clears both texts to null.
            if (item != null) {
                // read item.name
                str = item.getName();
                // read item.content
                str1 = item.getContent();
            }


            TextViewBindingAdapter.setText(this.contentView, str1);
            TextViewBindingAdapter.setText(this.nameView, str);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (0 == variableId) {
            this.listItem = (ListItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so change notifications from the item never schedule a rebind.
        return false;
    }

}
