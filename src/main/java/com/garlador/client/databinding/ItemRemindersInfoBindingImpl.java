/*
 * Binds an InfoDate to two text views: the day goes to the primary view and the month to the
 * secondary, both through BindingAdapters.setTextRes. Setting or changing the date sets a dirty
 * bit that executeBindings reads and clears.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.config2.BindingAdapters;

import com.garlador.client.ui.reminders.data.InfoDate;

public class ItemRemindersInfoBindingImpl extends ItemRemindersInfoBinding {

    // bit 0: info changed, bit 1: full rebind
    public long mDirtyFlags;

    public ItemRemindersInfoBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView primaryView,
            AppCompatTextView secondaryView) {
        super(bindingComponent, root, primaryView, secondaryView);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            InfoDate date = (InfoDate) variable;
            // Observes the new date in slot 0 so its changes reach onFieldChange.
            updateRegistration(0, date);
            this.info = date;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        InfoDate date = (InfoDate) object;
        // Only id 0 counts as a change; returning true asks the base class for a rebind.
        if (fieldId == 0) {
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
            mDirtyFlags = 0L;
        }
        InfoDate info = this.info;
        // Bit 0x1 or 0x2 triggers the writes. A null info passes null to setTextRes for both
        // views, and a pass with no dirty bits leaves them unchanged.
        long dirtyInfo = dirtyFlags & 0x3L;
        Integer infoMonth = null;
        Integer infoDay = null;

        if (dirtyInfo != 0L && info != null) {
            infoMonth = info.month;
            infoDay = info.day;
        }
        if (dirtyInfo != 0L) {
            BindingAdapters.setTextRes(this.primaryView, infoDay);
            BindingAdapters.setTextRes(this.secondaryView, infoMonth);
        }
    }
}
