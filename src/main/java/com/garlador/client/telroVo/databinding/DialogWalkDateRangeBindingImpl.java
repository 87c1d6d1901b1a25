/*
 * Keeps the dirty-flag bookkeeping for the walk date-range dialog without binding any data to its
 * views. setVariable accepts variable id 0 but neither stores nor registers the
 * WalkRecordViewModelV2. Work is left pending only by a full invalidation (0x2) or an observer
 * callback in slot 0 (0x1). executeBindings simply clears mDirtyFlags, which ends the pending
 * state that hasPendingBindings reports.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.walk.WalkRecordViewModelV2;
import com.alrilin.calendarview.CalendarView;
import com.alrilin.wheelpicker.widgets.WheelDatePicker;

public class DialogWalkDateRangeBindingImpl extends DialogWalkDateRangeBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps twelve keys to the view indexes 1 to 12.
        sViewsWithIds.put(2131361968, 1);
        sViewsWithIds.put(2131363969, 2);
        sViewsWithIds.put(2131363750, 3);
        sViewsWithIds.put(2131363966, 4);
        sViewsWithIds.put(2131364045, 5);
        sViewsWithIds.put(2131363963, 6);
        sViewsWithIds.put(2131362013, 7);
        sViewsWithIds.put(2131363745, 8);
        sViewsWithIds.put(2131362350, 9);
        sViewsWithIds.put(2131363327, 10);
        sViewsWithIds.put(2131362053, 11);
        sViewsWithIds.put(2131361998, 12);
    }
    public long mDirtyFlags;

    public DialogWalkDateRangeBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageButton closeButton, MaterialButton confirmButton, CalendarView calendarView,
            AppCompatImageView monthIcon, WheelDatePicker datePicker, AppCompatTextView startDateText,
            AppCompatTextView endDateText, AppCompatCheckedTextView startCheckBox,
            AppCompatCheckedTextView endCheckBox, View divider) {
        super(bindingComponent, root, closeButton, confirmButton, calendarView, monthIcon, datePicker, startDateText,
            endDateText, startCheckBox, endCheckBox, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; hasPendingBindings reports true until the next
                // executeBindings clears it.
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
        if (0 == variableId) {
            // the view model is accepted but not bound by this layout
            WalkRecordViewModelV2 viewModel = (WalkRecordViewModelV2) variable;
        }
        else {
            // Ids other than 0 are refused, so the caller gets false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WalkRecordViewModelV2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WalkRecordViewModelV2 ViewModel, int fieldId) {
        // Field 0 means the whole object changed. The bit is recorded, but the next pass only
        // clears it.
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
        // Nothing is read or written here beyond resetting the flags, so the views keep whatever
        // state other code gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
