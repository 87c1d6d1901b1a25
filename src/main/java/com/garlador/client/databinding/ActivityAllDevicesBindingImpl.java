/*
 * Binds an AllDevicesViewModel to a RecyclerView and an included empty-state binding. Change
 * callbacks from the view model and from the included binding set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, sets the adapter and the empty view's visibility,
 * fills the empty view's fixed texts on a full refresh, and then runs the included binding's own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the
 * included binding so both stay in step.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.device.AllDevicesViewModel;

public class ActivityAllDevicesBindingImpl extends ActivityAllDevicesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 declares one included layout, view_empty, placed in binding slot 2 of a 4-slot
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty"},
            new int[] {2},
            new int[] {2131559190});
        sViewsWithIds = new SparseIntArray();
        // One view located by id is placed in slot 3.
        sViewsWithIds.put(2131363636, 3);
    }

    /**
     * Receives the views already resolved instead of mapping them from the root.
     */
    public ActivityAllDevicesBindingImpl(DataBindingComponent bindingComponent, View root, ViewEmptyBinding emptyBinding,
            RecyclerView recyclerView) {
        super(bindingComponent, root, emptyBinding, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it drives the empty view's fixed texts, the adapter
                // and the visibility.
                mDirtyFlags = 0x8L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            AllDevicesViewModel viewModel = (AllDevicesViewModel) variable;
            // Local field 1 is the view model, so its changes route to onChangeViewModel.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding gives the included binding the same lifecycle owner as this one.
        emptyBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyBinding((ViewEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((AllDevicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyBinding(ViewEmptyBinding EmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AllDevicesViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x2, which refreshes both the adapter and the visibility; id 131 sets
        // 0x4, which reaches only the empty view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        AllDevicesViewModel viewModel = this.viewModel;
        // 0xe collects the view model, field 131 and full-refresh bits, which are the inputs of
        // the empty-view visibility.
        long emptyFlags = 0xeL & dirtyFlags;
        boolean emptyVisible = false;
        RecyclerView.Adapter adapter = null;

        // Without a view model the empty view stays hidden and the adapter stays null.
        if (emptyFlags != 0L) {
            if ((dirtyFlags & 0xaL) != 0L && viewModel != null) {
                // The adapter is re-read only on a new view model or a full refresh, not on field
                // 131.
                adapter = viewModel.getPagingAdapter();
            }
            // The empty view shows when there are no items
            if (viewModel != null && viewModel.itemCount == 0) {
                emptyVisible = true;
            }
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The empty view's colour, texts and image come from fixed resources and are set only
            // on a full refresh.
            emptyBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            emptyBinding.setTitle(getRoot().getResources().getString(2132018756));
            emptyBinding.setDescription(getRoot().getResources().getString(2132017576));
            emptyBinding.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232059));
        }
        if (emptyFlags != 0L) {
            emptyBinding.setVisible(emptyVisible);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.recyclerView.setAdapter(adapter);
        }
        // Runs last so the included binding applies, in this same pass, the values just handed to
        // it.
        ViewDataBinding.executeBindingsOn(emptyBinding);
    }
    // dirty flag
    public long mDirtyFlags;
}
