/*
 * Binds one reminder-type choice to a single checked text view. The view shows the item's label
 * and click listener, its selected state, and an icon picked from the checked or unchecked array
 * by the type's index. Four dirty bits let a change redo only the part it touches: bit 1 for a new
 * item, bit 2 for field 343, bit 4 for field 185 and bit 8 for invalidateAll. executeBindings
 * takes and clears the bits under the lock, computes the values, then applies each group whose
 * mask matches.
 */
package com.garlador.client.databinding;

import app.reminder.ReminderType;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.reminders.ReminderTypeItemModel;

import app.listeners.ReminderTypeClickListener;

public class ItemRemindersTypeBindingImpl extends ItemRemindersTypeBinding {
    public final AppCompatCheckedTextView checkedTextView;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public ReminderTypeClickListener clickHandler;

    public ItemRemindersTypeBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The third argument reserves one local observable slot, which setVariable fills with the
        // item.
        super(bindingComponent, view, 1);
        // Only slot 0 is mapped: the checked text view at the root.
        Object[] objects = ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                1,
                null,
                null
        );
        checkedTextView = (AppCompatCheckedTextView) objects[0];
        checkedTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        if (mLocalFieldId != 0) {
            return false;
        }
        var viewmodel = (ReminderTypeItemModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }

        // Field 343 sets bit 2, which only mask 11 includes. Such a change reruns setChecked
        // alone: 2 & 11 = 2, while 2 & 9 and 2 & 13 are 0.
        if (fieldId == 343) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }

        // Field 185 sets bit 4, which only mask 13 matches, so only the icon is refreshed.
        if (fieldId == 185) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            ReminderTypeItemModel item = (ReminderTypeItemModel) variable;
            updateRegistration(0, item);
            this.item = item;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        ReminderTypeItemModel item = this.item;
        boolean isSelected = false;
        String label = null;
        int iconRes = 0;
        ReminderTypeClickListener clickHandler = null;

        // Mask 15 is the union of all four bits; with none set, nothing is recomputed.
        if ((dirtyFlags & 15L) != 0) {

            if ((dirtyFlags & 11L) != 0) {
                if (item != null) {
                    isSelected = item.selected;
                }
            }


            // The label and listener depend only on a new item or a full refresh, that is, bits 1
            // and 8.
            if ((dirtyFlags & 9L) != 0) {
                if (item != null) {
                    clickHandler = this.clickHandler;
                    if (clickHandler == null) {
                        clickHandler = new ReminderTypeClickListener();
                        this.clickHandler = clickHandler;
                    }
                    // The single lazily created listener is repointed at the current item, so its
                    // clicks act for that item.
                    clickHandler.owner = item;
                    label = item.getLabel();
                } else {
                    clickHandler = null;
                    label = null;
                }
            }

            if ((dirtyFlags & 13L) != 0) {
                Integer icon = null;
                if (item != null) {
                    // The type's index must be valid in both icon arrays, because the same index
                    // selects from either one.
                    ReminderType reminderType = item.data;
                    boolean selected = item.selected;
                    // The icon set depends on the checked state, the entry on the type
                    icon = (selected ? ReminderType.checkedIcons : ReminderType.uncheckedIcons)[reminderType.index];
                }
                // safeUnbox turns the null icon of a missing item into 0, which clears the start
                // drawable below.
                iconRes = ViewDataBinding.safeUnbox(icon);
            }
        }
        if ((dirtyFlags & 9L) != 0) {

            // A null item gives a null listener here, which removes the earlier click handler.
            checkedTextView.setOnClickListener(clickHandler);
            TextViewBindingAdapter.setText(checkedTextView, label);
        }
        if ((dirtyFlags & 11L) != 0) {

            checkedTextView.setChecked(isSelected);
        }
        if ((dirtyFlags & 13L) != 0) {

            checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
    }
}
