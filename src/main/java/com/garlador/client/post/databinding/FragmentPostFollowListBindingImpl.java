/*
 * Binds a PostFollowListViewModel by passing its paging adapter and the RecyclerView to
 * AbstractPaging3ViewModel.setupRecyclerView. In mDirtyFlags, bit 0x1 marks a new or wholly
 * changed model and 0x2 a full invalidation. executeBindings takes and clears these bits under the
 * lock and acts when either is set.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.post.PostFollowListViewModel;

public class FragmentPostFollowListBindingImpl extends FragmentPostFollowListBinding {

    /**
     * Starts at 0, and the constructor does not invalidate, so nothing is pending until
     * invalidateAll or setVariable sets a bit.
     */
    public long mDirtyFlags;

    public FragmentPostFollowListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            PostFollowListViewModel viewModel = (PostFollowListViewModel) variable;
            // Observes the model as local field 0, so its whole-object changes reach onFieldChange
            // and set bit 0x1.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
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
        if (localFieldId != 0) {
            return false;
        }
        PostFollowListViewModel viewModel = (PostFollowListViewModel) object;
        // Field id 0 is the whole-object change; every other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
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
        Paging3Adapter viewModelPagingAdapter = null;
        PostFollowListViewModel viewModel = mViewModel;

        // A null model leaves the adapter null, and setupRecyclerView is still called with that
        // null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelPagingAdapter = ((AbstractPaging3ViewModel) viewModel).getPagingAdapter();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, viewModelPagingAdapter);
        }
    }
}
