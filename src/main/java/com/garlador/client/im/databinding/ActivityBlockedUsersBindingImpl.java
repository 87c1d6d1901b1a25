/*
 * Binds a BlockedUsersViewModel to the blocked-users layout by attaching the view model's paging
 * adapter to the list and passing its empty field to the included empty view's setVisible.
 * setVariable, onFieldChange and invalidateAll record changes as bits in mDirtyFlags. setVariable
 * and invalidateAll request a rebind themselves, while onFieldChange returns true so the base
 * class does. executeBindings then takes and clears those bits under the lock, writes only the
 * views whose bits are set, and finally flushes the included binding.
 */
package com.garlador.client.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.im.R;
import com.garlador.client.ui.im.BlockedUsersViewModel;

public class ActivityBlockedUsersBindingImpl extends ActivityBlockedUsersBinding {

    /**
     * Describes the one included layout: at the root (index 0) a view_empty layout held in binding
     * slot 2 of a four-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar's view id to binding slot 3 so it can be picked out of the inflated layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the included empty binding changed, bit 2 the view model was set or wholly
     * changed, bit 4 field id 131 changed, and bit 8 a full rebind; guarded by synchronized
     * (this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_empty"}, new int[]{2}, new int[]{2131559190});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public ActivityBlockedUsersBindingImpl(DataBindingComponent bindingComponent, View root, ViewEmptyBinding emptyBinding, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, emptyBinding, recyclerView, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by the full-rebind bit 8,
            // which executeBindings treats as covering the adapter, the visibility and the static
            // resources.
            mDirtyFlags = 8L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (emptyBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            BlockedUsersViewModel viewModel = (BlockedUsersViewModel) variable;
            // Moves observer slot 1 onto the new view model so its property changes reach
            // onFieldChange case 1.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 2L;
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
            case 0:
                // included empty view
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // view model: whole object or its loaded state
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                } else if (fieldId == 131) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        emptyBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockedUsersViewModel viewModel = mViewModel;
        // 14 is bits 2, 4 and 8. For example, dirtyFlags 4 (only field 131 changed) gives 4 & 14 =
        // 4, so visibility is refreshed, while 4 & 10 = 0 leaves the adapter untouched.
        long viewModelFlags = dirtyFlags & 14L;
        Paging3Adapter viewModelAdapter = null;
        boolean viewModelLoaded = false;

        if (viewModelFlags != 0) {
            if ((dirtyFlags & 10L) != 0 && viewModel != null) {
                viewModelAdapter = viewModel.getPagingAdapter();
            }
            if (viewModel != null) {
                viewModelLoaded = viewModel.empty;
            }
        }
        // static resources of the empty view, set on a full rebind only
        if ((dirtyFlags & 8L) != 0) {
            this.emptyBinding.setBackgroundColor(getColorFromResource(getRoot(), 2131100736));
            this.emptyBinding.setTitle(getRoot().getResources().getString(2132018756));
            this.emptyBinding.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232288));
        }
        if (viewModelFlags != 0) {
            this.emptyBinding.setVisible(viewModelLoaded);
        }
        if ((dirtyFlags & 10L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        // Runs last so the included binding applies the values set on it above in this same pass.
        executeBindingsOn(emptyBinding);
    }
}
