/*
 * Binds the sleep timer dialog by handing the view model's paging adapter and optionList to
 * AbstractPaging3ViewModel.setupRecyclerView. setVariable subscribes to the SleepTimerViewModel as
 * local field 0 and marks bit 0x1, and onFieldChange marks the same bit for a whole-object change.
 * invalidateAll sets 0x2, and executeBindings reads and clears the bits before it acts.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.collar.popup.SleepTimerViewModel;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

public class DialogSleepTimerBindingImpl extends DialogSleepTimerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361968, 2);
        sViewsWithIds.put(2131363969, 3);
        sViewsWithIds.put(2131363750, 4);
        sViewsWithIds.put(2131362053, 5);
        sViewsWithIds.put(2131361998, 6);
    }
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The stored SleepTimerViewModel is read through its SimpleOptionViewModel supertype,
        // which provides getPagingAdapter.
        SimpleOptionViewModel viewModel = this.mViewModel;
        // Either bit, 0x1 for a new view model or 0x2 for invalidateAll, runs the setup again; a
        // null view model passes a null adapter.
        long adapterDirtyFlags = dirtyFlags & 0x3L;
        // read viewModel.getPagingAdapter()
        Paging3Adapter viewModelPagingAdapterOptionList = adapterDirtyFlags != 0 && viewModel != null ? viewModel.getPagingAdapter() : null;
        if (adapterDirtyFlags != 0) {
            AbstractPaging3ViewModel.setupRecyclerView(this.optionList, viewModelPagingAdapterOptionList);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only a whole-object change (id 0) on local field 0 counts; other property ids return false
     * and do not redo the list setup.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SleepTimerViewModel viewModel = (SleepTimerViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            SleepTimerViewModel viewModel = (SleepTimerViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    public DialogSleepTimerBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageButton closeButton,
            MaterialButton confirmButton, ConstraintLayout container, RecyclerView optionList) {
        super(bindingComponent, root, closeButton, confirmButton, container, optionList);
    }
}
