/*
 * Binds the pet-list screen's RecyclerView to the paging adapter of a PostPetsListViewModel.
 * setVariable and change callbacks from the observed view model set bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears those bits under the lock, then hands the adapter
 * to AbstractPaging3ViewModel.bindAdapter whenever either bit was set.
 */
package com.garlador.client.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.post.PostPetsListViewModel;

public class ActivityPostPetsListBindingImpl extends ActivityPostPetsListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id takes slot 2; slots 0 and 1 are the content area and the
        // RecyclerView, found by their tags, making three slots in all.
        sViewsWithIds.put(2131363636, 2);
    }

    // views
    public final RecyclerView mboundView1;
    // pending dirty bits; -1 marks everything dirty until the first invalidateAll()
    public long mDirtyFlags = -1L;

    public ActivityPostPetsListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    private ActivityPostPetsListBindingImpl(DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
        );
        // Tags used to locate these views are cleared once the views are held in fields.
        this.contentArea.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is stale; it is part of 0x3, the only mask executeBindings
            // tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 0 is handled; the view model is observed in slot 0, so its later whole-object
        // changes reach onFieldChange and set 0x1 again.
        if (variableId == 0) {
            PostPetsListViewModel viewModel = (PostPetsListViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // fieldId 0 means the whole observed view model changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared together so changes made during the pass are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostPetsListViewModel viewModel = mViewModel;
        long viewModelFlags = dirtyFlags & 0x3L;
        // With no view model the adapter is null, and that null is still bound whenever a bit is
        // set, e.g. setVariable(0, null) sets 0x1 and binds null.
        Paging3Adapter viewModelPagingAdapter = viewModelFlags != 0L && viewModel != null ? viewModel.getPagingAdapter() : null;
        if (viewModelFlags != 0L) {
            AbstractPaging3ViewModel.bindAdapter(this.mboundView1, viewModelPagingAdapter);
        }
    }
}
