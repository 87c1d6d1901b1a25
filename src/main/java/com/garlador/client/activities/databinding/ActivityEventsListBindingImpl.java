/*
 * Binds the events list screen, whose only dynamic value is the view model's paging adapter
 * installed on the events RecyclerView. setVariable stores and watches the view model under local
 * id 0 and sets bit 0x1, while invalidateAll sets bit 0x2 instead. executeBindings swaps the mask
 * to zero and, if either bit was set, fetches the adapter and passes it to setupRecyclerView.
 */
package com.garlador.client.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.activity.EventsListViewModel;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;

public class ActivityEventsListBindingImpl extends ActivityEventsListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit flags of the bindings that still have to be evaluated.
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363636, 2);
    }

    /**
     * The views are handed in directly; no rebind is scheduled here, so the first pass comes from
     * setVariable or invalidateAll.
     */
    public ActivityEventsListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView eventsList, Toolbar toolbar) {
        super(bindingComponent, root, eventsList, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings
                // accepts just as it accepts the view-model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            EventsListViewModel ViewModel = (EventsListViewModel) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EventsListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the only change acted on; any other field change returns false and schedules
     * nothing.
     */
    private boolean onChangeViewModel(EventsListViewModel ViewModel, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EventsListViewModel viewModel = mViewModel;
        long viewModelDirty = dirtyFlags & 0x3L;
        // A null view model, or a pass with neither bit set, yields a null adapter; otherwise the
        // view model is treated as an AbstractPaging3ViewModel to get its paging adapter.
        Paging3Adapter viewModelPagingAdapter = viewModelDirty != 0L && viewModel != null ? ((AbstractPaging3ViewModel) viewModel).getPagingAdapter() : null;

        if (viewModelDirty != 0L) {
                AbstractPaging3ViewModel.setupRecyclerView(this.eventsList, viewModelPagingAdapter);
        }
    }
}
