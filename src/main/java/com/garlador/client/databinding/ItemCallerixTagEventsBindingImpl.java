/*
 * Binds a CalleRixTagEventsItemModel to an event-tag row and keeps two kinds of change apart. A
 * new item or a whole-object notice rewrites the title, the tap target and the selected state. A
 * change to field 343 alone only reapplies the selected state. setVariable and onFieldChange
 * record which part is stale as bits, and executeBindings tests each bit group separately.
 */
package com.garlador.client.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.garlador.client.ui.meitu.CalleRixTagEventsItemModel;

/**
 * An event tag of the share screen: the root (slot 0) holds the tag's title (slot 1). The row shows
 * as selected while the post carries this tag; a tap goes to the item, which picks or drops the tag.
 * Dirty bits: 0x1 the item changed, 0x2 field id 343 (selected), 0x4 a full invalidation.
 */
public class ItemCallerixTagEventsBindingImpl extends ItemCallerixTagEventsBinding {

    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat mboundView0;

    public ItemCallerixTagEventsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCallerixTagEventsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        CalleRixTagEventsItemModel item = (CalleRixTagEventsItemModel) variable;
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
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 343) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Returning false for any other field id tells the base class that nothing needs
        // rebinding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CalleRixTagEventsItemModel item = mItem;
        // Mask 0x5 covers an item change or a full invalidation. With flags 0x2 only, 0x2 & 0x5 is
        // 0, so the title and the listener stay as they are.
        if ((dirtyFlags & 0x5L) != 0L) {
            // The title is read only when both the item and its data exist; otherwise null clears
            // the text.
            TextViewBindingAdapter.setText(this.titleText, item != null && item.data != null ? item.data.getTitle() : null);
            this.mboundView0.setOnClickListener(item != null ? item::onItemClick : null);
        }
        // Mask 0x7 covers every bit, so the selected state is reapplied on any pass; with flags
        // 0x2, 0x2 & 0x7 is 2.
        if ((dirtyFlags & 0x7L) != 0L) {
            boolean selected = item != null && item.selected;
            this.mboundView0.setSelected(selected);
            // The root and the title get the same flag, so each can style itself from its own
            // selected state.
            this.titleText.setSelected(selected);
        }
    }
}
