/*
 * Binds the records screen to an AldeVexRecordsViewModel and drives an included empty-state
 * layout. Dirty bits: 0x1 for the included binding, 0x2 for the view model itself, 0x4 for its
 * field 131, and 0x8 for full invalidation. executeBindings reads and clears the bits. It sets the
 * empty view's fixed background, title and image only on full invalidation. It also passes the
 * refreshing flag to the empty view, hands the paging adapter to the list and then runs the
 * included binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each also cover the included binding.
 */
package com.garlador.client.aldevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.aldevex.AldeVexRecordsViewModel;

public class ActivityAldeVexRecordsBindingImpl extends ActivityAldeVexRecordsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // One include under parent slot 0: the view_empty layout fills slot 2 and becomes
        // emptyBinding. The view with the listed id is placed in slot 3 and passed on as the
        // toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"view_empty"}
            , new int[] {2}
            , new int[] {2131559190});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 3);
    }

    public ActivityAldeVexRecordsBindingImpl(DataBindingComponent bindingComponent, View root, ViewEmptyBinding emptyBinding,
            RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, emptyBinding, recyclerView, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in the 0xe and 0xa masks and also drives the fixed-resource block, so one
                // pass rewrites everything. The included binding is invalidated as well, so its
                // own views are redrawn.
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
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding shares this binding's lifecycle owner.
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (0 == variableId) {
            AldeVexRecordsViewModel ViewModel = (AldeVexRecordsViewModel) variable;
            // The view model is local field 1 here, because field 0 is the included binding.
            updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyBinding((ViewEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((AldeVexRecordsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyBinding(ViewEmptyBinding EmptyBinding, int fieldId) {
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
    private boolean onChangeViewModel(AldeVexRecordsViewModel ViewModel, int fieldId) {
        // Field 0, the whole object, sets 0x2, which refreshes both the adapter and the empty
        // view. Field 131 sets 0x4, which refreshes only the empty view.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 131: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AldeVexRecordsViewModel viewModel = mViewModel;
        // 0xe combines the view model (0x2), field 131 (0x4) and full invalidation (0x8), and any
        // of them re-reads refreshing. A null view model leaves refreshing false and the adapter
        // null.
        long viewModelFlags = dirtyFlags & 0xeL;
        Paging3Adapter viewModelPagingAdapter = null;
        boolean viewModelRefreshing = false;

        if (viewModelFlags != 0) {
            // The adapter is fetched only for 0x2 or 0x8. A field-131 change therefore does not
            // touch the list.
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                viewModelPagingAdapter = viewModel.getPagingAdapter();
            }
            if (viewModel != null) {
                viewModelRefreshing = viewModel.refreshing;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Fixed values taken from raw resource ids. They do not depend on the view model, so
            // they are applied only on full invalidation.
            this.emptyBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            this.emptyBinding.setTitle(getRoot().getResources().getString(2132018756));
            this.emptyBinding.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232061));
        }
        if (viewModelFlags != 0) {
            // Passes the refreshing value itself, so refreshing true gives true.
            this.emptyBinding.setVisible(viewModelRefreshing);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, viewModelPagingAdapter);
        }
        // Runs the included binding's pending work in the same pass, after the inputs above have
        // been set.
        ViewDataBinding.executeBindingsOn(emptyBinding);
    }
    /**
     * Starts at zero, and the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;
}
