/*
 * Binds one AiChatHistoryItemView to a single text view, setting its title, click listener,
 * background and text colour. Changes are kept as bits in mDirtyFlags: 0x1 means the item was
 * replaced or changed as a whole, 0x2 means field id 343 changed, and 0x4 means a full
 * invalidation. setVariable, onChangeHistoryItemView and invalidateAll set these bits and ask for
 * a rebind. executeBindings then takes and clears the bits under the lock and writes only the view
 * properties whose masks match.
 */
package com.garlador.client.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garlador.client.ui.aiChat.popup.AiChatHistoryItemView;

import app.listeners.AiChatHistoryItemClickListener;


@SuppressWarnings("unchecked")
public class ItemAiChatHistoryBindingImpl extends ItemAiChatHistoryBinding  {

    /**
     * Created on the first bind that has an item, then reused: each later bind points the same
     * listener at the current item instead of making a new one.
     */
    public AiChatHistoryItemClickListener mItemClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4; guarded by
     * this object's lock in every method that touches it.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView0;

    public ItemAiChatHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passing 1 makes mapBindings collect a one-slot array, whose slot 0 holds the root text
        // view that the private constructor reads.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemAiChatHistoryBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all four properties even if
        // setVariable is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. 0x4 alone still
                // matches both the 0x5 and 0x7 masks in executeBindings, so every property gets
                // rewritten.
                mDirtyFlags = 0x4L;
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
            AiChatHistoryItemView historyItemView = (AiChatHistoryItemView) variable;
            updateRegistration(0, historyItemView);
            this.mHistoryItemView = historyItemView;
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
                return onChangeHistoryItemView((AiChatHistoryItemView) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (whole object) sets the same bit as replacing the item, and 343 sets 0x2. Any
     * other field returns false and does not trigger a rebind.
     */
    private boolean onChangeHistoryItemView(AiChatHistoryItemView historyItemView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 343) {
            // selection state changed
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AiChatHistoryItemView historyItemView = mHistoryItemView;
        // Any of the three bits recomputes the selection-dependent values. For example, if only
        // field 343 changed, dirtyFlags is 0x2: background and colour are redone, but the 0x5 test
        // fails, so the text and listener stay as they are.
        long selectionFlags = dirtyFlags & 0x7L;
        boolean isSelected = false;
        int textColor = 0;
        String title = null;
        Drawable background;
        AiChatHistoryItemClickListener itemClickListener;

        if (selectionFlags != 0L) {
            if (historyItemView != null) {
                isSelected = historyItemView.selected;
            }
            if (selectionFlags != 0L) {
                // 80 and 40 share no bits with the 0x5 and 0x7 masks tested below, so this does
                // not change which setters run.
                dirtyFlags |= isSelected ? 80L : 40L;
            }
            // selected rows get a highlight background and a different text colour
            background = isSelected ? AppCompatResources.getDrawable(mboundView0.getContext(), 2131231207) : null;
            textColor = ViewDataBinding.getColorFromResource(mboundView0, isSelected ? 2131099727 : 2131099716);
            // With a null item the listener stays null, so the view's click handler is cleared. A
            // non-null item must have non-null data, or reading the title throws.
            if ((dirtyFlags & 0x5L) != 0L && historyItemView != null) {
                itemClickListener = mItemClickListener;
                if (itemClickListener == null) {
                    itemClickListener = new AiChatHistoryItemClickListener();
                    mItemClickListener = itemClickListener;
                }
                itemClickListener.view = historyItemView;
                title = historyItemView.data.title;
            }
            else {
                itemClickListener = null;
            }
        }
        else {
            // When no bit is set, neither write block below runs, so these defaults are never
            // applied to the view.
            itemClickListener = null;
            background = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, title);
            this.mboundView0.setOnClickListener(itemClickListener);
        }
        // textColor is still 0 only when selectionFlags is 0, and in that case this block is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            this.mboundView0.setTextColor(textColor);
        }
    }
}
