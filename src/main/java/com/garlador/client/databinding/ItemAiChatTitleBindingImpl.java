/*
 * Binds an AiChatTitleView to its row by writing the item's title into the row's text view. This
 * happens after the item is set, after the item reports a whole-object change, or after an
 * invalidation. setVariable and onFieldChange only raise dirty bits; executeBindings later reads
 * and clears them under the same lock and applies the text.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.aiChat.AiChatTitleView;

/**
 * The AI chat's title row: the root layout (slot 0) holds one text view (slot 1) that shows the
 * item's title. Dirty bits: 0x1 the item changed, 0x2 a full invalidation.
 */
@SuppressWarnings("unchecked")
public class ItemAiChatTitleBindingImpl extends ItemAiChatTitleBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView1;

    public ItemAiChatTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the tagged views under root into a two-entry array whose indexes
        // match the slot numbers used below.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemAiChatTitleBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayoutCompat) bindings[0]);
        this.titleLayout.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (0 != variableId) {
            return false;
        }
        AiChatTitleView item = (AiChatTitleView) variable;
        // Moves the slot 0 listener from the previous item to this one, so a replaced item's
        // notifications no longer reach onFieldChange.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications of the item (field id 0) rebind the title.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means bits set during the pass are kept for
            // the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        AiChatTitleView item = mItem;
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null item writes null and clears the text; with flags 0x2 alone the 0x3 mask still
            // matches, so the first pass always runs this line.
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.title : null);
        }
    }
}
