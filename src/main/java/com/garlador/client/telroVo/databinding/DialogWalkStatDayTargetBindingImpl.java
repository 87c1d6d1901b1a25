/*
 * Concrete binding that hands the view model's paging adapter to the option list. setVariable
 * registers the view model as observed local field 0 and marks bit 0x1. A whole-object change on
 * that model also marks 0x1, and invalidateAll marks 0x2. executeBindings snapshots and clears the
 * mask under the lock, then sets up the list again whenever either bit was set.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.walk.popup.WalkStatDayTargetViewModel;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

public class DialogWalkStatDayTargetBindingImpl extends DialogWalkStatDayTargetBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361968, 2);
        sViewsWithIds.put(2131363969, 3);
        sViewsWithIds.put(2131363750, 4);
        sViewsWithIds.put(2131362053, 5);
        sViewsWithIds.put(2131361998, 6);
    }

    public long mDirtyFlags;

    public DialogWalkStatDayTargetBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageButton closeButton, MaterialButton confirmButton, RecyclerView optionList,
            AppCompatTextView titleText) {
        super(bindingComponent, root, closeButton, confirmButton, optionList, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit; executeBindings treats it like a view
                // model change through its 0x3 mask.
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
            WalkStatDayTargetViewModel ViewModel = (WalkStatDayTargetViewModel) variable;
            // Registering at slot 0 replaces the listener on any earlier view model, so changes on
            // the old one stop reaching onFieldChange.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WalkStatDayTargetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WalkStatDayTargetViewModel ViewModel, int fieldId) {
        switch (fieldId) {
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
        long dirtyFlags;
        // Copying and clearing in one locked step means a change that arrives during execution
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read through its SimpleOptionViewModel supertype, which supplies the
        // paging adapter.
        SimpleOptionViewModel viewModel = mViewModel;
        long viewModelChanged = dirtyFlags & 0x3L;
        // Example: dirty bits 0x2 with no view model give a null adapter, and the list is still
        // set up, with null.
        Paging3Adapter pagingAdapter = viewModelChanged != 0L && viewModel != null ? viewModel.getPagingAdapter() : null;
        if (viewModelChanged != 0L) {
            AbstractPaging3ViewModel.setupRecyclerView(this.optionList, pagingAdapter);
        }
    }
}
