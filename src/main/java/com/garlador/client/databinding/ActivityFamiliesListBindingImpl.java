/*
 * Binds a families-list screen to its FamiliesListViewModel. setVariable stores the model and
 * registers it as observed slot 0, and onFieldChange marks it dirty when the whole object reports
 * a change. executeBindings later hands the model's paging adapter to the familyList RecyclerView.
 * A single dirtyFlags word carries pending work between these calls and is guarded by
 * synchronizing on this binding: bit 0x1 means the model changed, and bit 0x2 means invalidateAll
 * asked for a full rebind.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.obtaZo.FamiliesListViewModel;
import com.garlador.client.widget.GuideView;

public class ActivityFamiliesListBindingImpl extends ActivityFamiliesListBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-work bits. Other methods set them under the lock, and executeBindings reads and
     * clears them under the same lock.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 2);
        sViewsWithIds.put(2131362263, 3);
        sViewsWithIds.put(2131363788, 4);
        sViewsWithIds.put(2131363789, 5);
    }

    public ActivityFamiliesListBindingImpl(DataBindingComponent bindingComponent, View root, GuideView guideView,
            RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView textView, AppCompatTextView textView2) {
        super(bindingComponent, root, guideView, recyclerView, toolbar, textView, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any earlier bits, but that loses nothing, because
            // 0x2 alone passes the 0x3 test in executeBindings.
            dirtyFlags = 2;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable 0 is the view model
        if (variableId == 0) {
            FamiliesListViewModel model = (FamiliesListViewModel) variable;
            // Registering at slot 0 makes later notifications from this model arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            // Any other variable id is rejected with false, and state and flags are left
            // untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        FamiliesListViewModel model = (FamiliesListViewModel) object;
        // field 0 stands for the whole view model
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FamiliesListViewModel viewModel = this.viewModel;
        Paging3Adapter viewModelPagingAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelPagingAdapter = viewModel.getPagingAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the adapter passed here is null. Example: after invalidateAll the
            // flags are 0x2, and 0x2 & 0x3 = 2, so this line runs.
            this.familyList.setAdapter(viewModelPagingAdapter);
        }
    }
}
