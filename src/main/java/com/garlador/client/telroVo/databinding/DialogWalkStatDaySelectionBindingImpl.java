/*
 * Concrete binding for the calendar layout that keeps a two-bit dirty mask: bit 0x1 for a change
 * reported on its view model and bit 0x2 for a full invalidation. Field changes reach
 * onFieldChange, which sends local field 0 to onChangeViewModel. hasPendingBindings then reports
 * true until executeBindings clears the mask. No view is written during execution, and setVariable
 * accepts id 0 without keeping the value.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.garlador.client.ui.walk.WalkDayStatViewModel;
import com.alrilin.calendarview.VerticalCalendarView;

public class DialogWalkStatDaySelectionBindingImpl extends DialogWalkStatDaySelectionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361968, 1);
        sViewsWithIds.put(2131363969, 2);
        sViewsWithIds.put(2131363688, 3);
        sViewsWithIds.put(2131362013, 4);
    }

    public long mDirtyFlags;

    public DialogWalkStatDaySelectionBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageButton backButton, VerticalCalendarView calendarView, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        super(bindingComponent, root, backButton, calendarView, titleText, subtitleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2 is bit 0x2, the full-invalidation bit, kept apart from the view-model bit 0x1.
                mDirtyFlags = 2L;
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
        boolean variableSet = false;
        if (variableId == 0) {
            // The cast throws ClassCastException for a value of another type; null passes and is
            // still accepted.
            WalkDayStatViewModel viewModel = (WalkDayStatViewModel) variable;
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WalkDayStatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WalkDayStatViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change; any other field id leaves the mask alone and
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
