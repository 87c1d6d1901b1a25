/*
 * Binds a family-tab reminder row from a FamilyReminderItemModel. The public constructor maps the
 * inflated layout into five slots, clears their tags, stores the binding on the root and requests
 * a first full bind. setVariable registers the item in slot 0, and onFieldChange marks the row
 * dirty when the item reports a whole-object change. executeBindings clears the dirty bits under
 * the lock. It then fills the avatar, title and name from the item's ReminderDetail, the time from
 * the item itself, and sets the click on the root.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.ui.family.FamilyReminderItemModel;
import com.google.android.material.imageview.ShapeableImageView;

import app.config2.BindingAdapters;

/**
 * A reminder row of the family tab: the root (slot 0) holds the pet's avatar (slot 1), the
 * reminder title (2), the pet's name (3) and the next time (4). A tap on the row goes to the item.
 * Dirty bits: 0x1 the item changed, 0x2 a full invalidation.
 */
public class ItemTaskReminderListBindingImpl extends ItemTaskReminderListBinding {

    /**
     * The -1 start is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * The row's root, slot 0; it takes the click listener.
     */
    public final LinearLayoutCompat mboundView0;

    public ItemTaskReminderListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots give indexes 0 to 4; both nulls mean no included layouts and no views found
        // by id only.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemTaskReminderListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // This queues a full bind, so the views are written once even before setVariable is
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops other pending bits; 0x2 alone still passes the 0x3 test in
            // executeBindings.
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
        // Only variable id 0 is accepted; any other id returns false.
        if (0 != variableId) {
            return false;
        }
        FamilyReminderItemModel item = (FamilyReminderItemModel) variable;
        // Slot 0 now observes this item, so its change callbacks come to onFieldChange with local
        // id 0.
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
        // Only a whole-object change (field id 0) sets 0x1; a change reported with any other field
        // id is ignored.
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
            // Clearing under the lock lets a change made during binding set fresh bits for another
            // pass.
            mDirtyFlags = 0L;
        }
        final FamilyReminderItemModel item = mItem;
        if ((dirtyFlags & 0x3L) == 0L) {
            return;
        }
        // A null item, or an item with null data, clears the avatar, title and name.
        ReminderDetail reminder = item != null ? item.data : null;
        BindingAdapters.loadImage(this.avatarImage, reminder != null ? reminder.profileUrl : null);
        TextViewBindingAdapter.setText(this.titleText, reminder != null ? reminder.getTitle() : null);
        TextViewBindingAdapter.setText(this.nameText, reminder != null ? reminder.nickName : null);
        // The time text is read from the item, not from the reminder, so it shows even when the
        // item's data is null.
        TextViewBindingAdapter.setText(this.timeText, item != null ? item.timeText : null);
        // The method reference is bound to this pass's item; when the item is null, the root loses
        // its click listener.
        this.mboundView0.setOnClickListener(item != null ? item::onViewClick : null);
    }
}
