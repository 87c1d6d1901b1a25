/*
 * Binds a NotesListFragmentViewModel to a paged RecyclerView and an included empty-state view.
 * Dirty bits record what changed: 0x1 the empty-state binding, 0x2 the view model reference or its
 * whole-object notification, 0x4 the model's field 131, and 0x8 a full rebind. executeBindings
 * reads the paging adapter and the loaded flag only for the bits that need them, and writes the
 * empty view's fixed content on a full rebind. It then runs the included binding's own pending
 * work. The lifecycle owner and invalidation are passed on to the included binding so both stay in
 * step.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.notes.NotesListFragmentViewModel;

public class FragmentNodesListBindingImpl extends FragmentNodesListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public long mDirtyFlags;

    static {
        // Records that the view at index 0 hosts an included view_empty layout, bound at view
        // index 2 with the given layout resource id.
        sIncludes.setIncludes(0,
            new String[] {"view_empty"},
            new int[] {2},
            new int[] {2131559190});
    }

    public FragmentNodesListBindingImpl(DataBindingComponent bindingComponent, View root, ViewEmptyBinding emptyBinding,
            RecyclerView recyclerView) {
        super(bindingComponent, root, emptyBinding, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough because that bit is part of every mask
                // executeBindings tests (0xe, 0x8 and 0xa).
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately
        // for its views to refresh too.
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings ends by
        // running it.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            NotesListFragmentViewModel viewModel = (NotesListFragmentViewModel) variable;
            // Slot 1 matches case 1 of onFieldChange; slot 0 belongs to the empty-state binding.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyBinding((ViewEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((NotesListFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyBinding(ViewEmptyBinding EmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(NotesListFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        else if (fieldId == 131) {
            // Field 131 sets only 0x4. That bit is inside mask 0xe (the loaded flag and
            // visibility) but not inside 0xa (the paging adapter).
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotesListFragmentViewModel viewModel = mViewModel;
        Paging3Adapter viewModelPagingAdapter = null;
        boolean viewModelLoaded = false;

        if ((dirtyFlags & 0xeL) != 0) {
                // Mask 0xa covers the model-reference and full-rebind bits, so a change to field
                // 131 alone (0x4) skips re-reading the adapter.
                if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                    // read viewModel.pagingAdapter
                    viewModelPagingAdapter = viewModel.getPagingAdapter();
                }
                // With a null model, loaded stays false and setVisible receives false.
                if (viewModel != null) {
                    // read viewModel.loaded
                    viewModelLoaded = viewModel.loaded;
                }
        }
        // the empty view's fixed texts, colour and image are set only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            this.emptyBinding.setTitle(getRoot().getResources().getString(2132018758));
            this.emptyBinding.setDescription(getRoot().getResources().getString(2132017579));
            this.emptyBinding.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232063));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.emptyBinding.setVisible(viewModelLoaded);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after only field 131 changes, dirtyFlags is 0x4. Visibility is refreshed
            // through mask 0xe, but this call is skipped and the RecyclerView keeps its adapter.
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, viewModelPagingAdapter);
        }
        // Runs after the setters above, so the included binding applies the values pushed into it
        // in this same pass.
        executeBindingsOn(emptyBinding);
    }
}
