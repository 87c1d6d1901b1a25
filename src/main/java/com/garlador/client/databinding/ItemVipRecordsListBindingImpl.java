/*
 * Binds a VIP record row to VIPRecordData. It shows the title, the formatted creation time and a
 * start-to-end date range after a string resource, and it sets the visibility of a type view. Bit
 * 0x1 marks the data and 0x2 a full rebind, and executeBindings computes all four values only when
 * one of those bits is set. Missing data gives null texts and a hidden type view, because the type
 * then counts as 0.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.vip.data.VIPRecordData;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

public class ItemVipRecordsListBindingImpl extends ItemVipRecordsListBinding {

    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView typeView;

    public ItemVipRecordsListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemVipRecordsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the constructor order. Index 2 is the time range, 3 the
        // creation time and 1 the title, while index 4, the type view, is kept in this class.
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.typeView = (AppCompatTextView) bindings[4];
        this.typeView.setTag(null);
        this.timeRangeView.setTag(null);
        this.createTimeView.setTag(null);
        this.titleView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            VIPRecordData data = (VIPRecordData) variable;
            updateRegistration(0, data);
            this.data = data;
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
        if (localFieldId != 0) {
            return false;
        }
        VIPRecordData data = (VIPRecordData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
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
        VIPRecordData data = this.data;
        long changed = dirtyFlags & 0x3L;
        String dataTitle = null;
        String dataTimeAdd = null;
        String timeRange = null;
        int typeVisibility = 0;

        if (changed != 0) {
            int dataType = 0;
            if (data != null) {
                dataTitle = data.title;
                dataTimeAdd = TimeFormatter.formatMonthDayTime(data.timeAdd);
                dataType = data.type;
                // Built as the resource string, then the start date, " - " and the end date, with
                // each date formatted by formatMonthDayDate.
                timeRange = AndroidUtils.getString(2132018982) + TimeFormatter.formatMonthDayDate(data.timeStart)
                        + " - " + TimeFormatter.formatMonthDayDate(data.timeEnd);
            }
            // the type label is only shown for records of type 9
            boolean compDataType9 = dataType == 9;
            // In the local copy, bit 0x8 marks the type-9 case and 0x4 the other case. Neither bit
            // lies inside the 0x3 mask tested below.
            if (changed != 0) {
                dirtyFlags |= compDataType9 ? 0x8L : 0x4L;
            }
            // typeVisibility starts at 0, which is View.VISIBLE, so only a type other than 9
            // changes it, to GONE. For example, type 3 or absent data both hide the view.
            if (!compDataType9) {
                typeVisibility = View.GONE;
            }
        }
        // This mask test on the local copy matches the changed test above, so the views are
        // written only when bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {
            this.typeView.setVisibility(typeVisibility);
            TextViewBindingAdapter.setText(this.timeRangeView, timeRange);
            TextViewBindingAdapter.setText(this.createTimeView, dataTimeAdd);
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
    }
}
