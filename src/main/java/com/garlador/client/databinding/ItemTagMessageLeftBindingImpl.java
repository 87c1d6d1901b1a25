/*
 * Binds a left-side tag message row. setVariable stores the TagMessageItemModel and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings writes the two text views when either bit is set.
 * The item's own fields are not read; its presence only decides whether the message text is an
 * empty string or null. The secondary text is cleared on every bind.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.device.tag.TagMessageItemModel;

public class ItemTagMessageLeftBindingImpl extends ItemTagMessageLeftBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final AppCompatTextView secondaryText;
    public long dirtyFlags = -1L;

    static {
        // Maps a layout view id to binding slot 3, so mapBindings fetches that view by its id
        // rather than by a binding tag. No field keeps that slot.
        viewIdMap.put(2131362286, 3);
    }

    public ItemTagMessageLeftBindingImpl(View rootView, DataBindingComponent bindingComponent) {
        // There are four slots: 0 is the root layout, 1 the message text, 2 the secondary text and
        // 3 the id-mapped view.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIdMap));
    }

    private ItemTagMessageLeftBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        super(bindingComponent, rootView, (AppCompatTextView) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.secondaryText = (AppCompatTextView) objects[2];
        this.secondaryText.setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; executeBindings treats it the same as a new item.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        if (mLocalFieldId != 0) {
            return false;
        }
        var viewmodel = (TagMessageItemModel) object;
        // Only fieldId 0 on local field 0 sets bit 1. Any other change returns false and causes no
        // rebind.
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 0 is the only one handled, and any other id returns false.
        // updateRegistration moves change tracking to the new item.
        if (variableId != 0) return false;
        TagMessageItemModel viewModel = (TagMessageItemModel) variable;
        updateRegistration(0, viewModel);
        this.item = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }


    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change made during the bind
            // schedules another pass.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }

        TagMessageItemModel model = item;
        // Mask 3 combines the item bit and the full-refresh bit.
        long flags = l & 3L;
        String text = null;


        if (flags != 0) {
            if (model != null) {
                // With an item present the message becomes an empty string; without one it stays
                // null.
                text = "";
            }
        }
        if (flags != 0) {
            TextViewBindingAdapter.setText(secondaryText, null);
            TextViewBindingAdapter.setText(messageText, text);
        }
    }
}
