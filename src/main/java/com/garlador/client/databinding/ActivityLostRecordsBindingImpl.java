/*
 * Binds the lost-records screen to a LostRecordsViewModel: a RecyclerView fed by the model's
 * paging adapter, and an included empty-state layout. The empty layout's colour, title and image
 * are set on a full rebind, and its visibility follows the model's empty flag. setVariable and
 * property notifications set bits in mDirtyFlags (0x2 new model, 0x4 one model property, 0x8 full
 * rebind), and executeBindings applies the matching updates before running the included binding's
 * own pass. Invalidation, pending checks and the lifecycle owner are all forwarded to the included
 * binding.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.lose.LostRecordsViewModel;

public class ActivityLostRecordsBindingImpl extends ActivityLostRecordsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Declares one included layout, "view_empty", placed under root slot 0 and stored at slot
        // 2 of the 4-slot bindings array; slot 3 holds the single id-only view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"view_empty"}
                , new int[]{2}
                , new int[]{2131559190});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 3);
    }

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with the full-rebind bit
     * 0x8.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;

    public ActivityLostRecordsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityLostRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ViewEmptyBinding) bindings[2]
                );
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.emptyBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, so its own views refresh on the next pass.
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has unapplied changes.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            LostRecordsViewModel model = (LostRecordsViewModel) variable;
            // Registers the model as local field 1, so its notifications reach onChangeViewModel.
            updateRegistration(1, model);
            this.viewModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData inside the included layout is observed with the same
        // lifecycle.
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmpty((ViewEmptyBinding) object, fieldId);
            case 1:
                return onChangeViewModel((LostRecordsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(ViewEmptyBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LostRecordsViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        LostRecordsViewModel viewModel = this.viewModel;
        // 0xe combines the model (0x2), property (0x4) and full-rebind (0x8) bits. For example,
        // flags 0x4 pass this mask but not 0xa, so only the empty flag is re-read and the
        // RecyclerView keeps its adapter.
        long viewModelFlags = 0xeL & dirtyFlags;
        Paging3Adapter petPagingAdapter = null;
        boolean viewModelEmpty = false;

        if (viewModelFlags != 0L) {
            if ((dirtyFlags & 0xaL) != 0L && viewModel != null) {
                petPagingAdapter = viewModel.getPagingAdapter();
            }
            if (viewModel != null) {
                // With a null model viewModelEmpty stays false, and that false is what setVisible
                // receives below.
                viewModelEmpty = viewModel.empty;
            }
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The empty view's colour, title and image come from resources and are applied only on
            // a full rebind.
            emptyBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            emptyBinding.setTitle(getRoot().getResources().getString(2132018756));
            emptyBinding.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232061));
        }
        if (viewModelFlags != 0L) {
            this.emptyBinding.setVisible(viewModelEmpty);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, petPagingAdapter);
        }
        // Runs the included binding's pass now, so the values set on it above reach its views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(emptyBinding);
    }
}
