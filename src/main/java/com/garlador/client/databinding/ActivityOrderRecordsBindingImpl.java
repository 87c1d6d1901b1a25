/*
 * Binds the order-records screen to an OrderRecordsViewModel. setVariable stores and registers the
 * model, onFieldChange turns change callbacks into bits in mDirtyFlags, and executeBindings reads
 * and clears those bits to update only the affected views. The loading LiveData drives the
 * ProgressBar's visibility, the model's paging adapter is attached to the RecyclerView, and the
 * refreshing field toggles the included empty view. The included empty-view binding receives the
 * same invalidation and lifecycle owner, and it is executed at the end of every pass.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.orders.OrderRecordsViewModel;

public class ActivityOrderRecordsBindingImpl extends ActivityOrderRecordsBinding {

    /**
     * There are five binding slots: 0 is the root layout, 1 the recycler view, 2 the progress bar,
     * 3 the included empty view and 4 the toolbar. The constructor casts the mapped array by these
     * indices.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public final ProgressBar mboundView1;

    static {
        // the root layout includes view_empty as binding index 3
        sIncludes.setIncludes(0, new String[]{"view_empty"}, new int[]{3}, new int[]{2131559190});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 4);
    }

    public ActivityOrderRecordsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityOrderRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ViewEmptyBinding) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        // The toolbar is only held in this local, so the binding has no field for it.
        Toolbar toolbar = (Toolbar) bindings[4];
        setContainedBinding(this.viewEmpty);
        this.rootLayout.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[2];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing them, which leaves only the initial flag
            // 0x10. Every mask in executeBindings includes 0x10, so all views are refreshed,
            // including the fixed empty-view text.
            mDirtyFlags = 0x10L;
        }
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the included layout also counts, because executeBindings runs
        // it.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is accepted; any other id returns false and changes nothing.
        if (variableId == 0) {
            OrderRecordsViewModel ViewModel = (OrderRecordsViewModel) variable;
            updateRegistration(2, ViewModel);
            this.mviewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot: 0 is the loading LiveData, 1 the included empty
        // view and 2 the view model.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((LiveData) object, fieldId);
            case 1:
                return onChangeViewEmpty((ViewEmptyBinding) object, fieldId);
            case 2:
                return onChangeViewModel((OrderRecordsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(LiveData ViewModelLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewEmpty(ViewEmptyBinding ViewEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(OrderRecordsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole model changed, so it sets 0x4. Id 131 sets only 0x8,
            // which skips re-reading the adapter and the loading state, since 0x8 is outside masks
            // 0x14 and 0x15.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 131: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes reported during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderRecordsViewModel viewModel = this.mviewModel;
        Paging3Adapter viewModelPagingAdapter = null;
        boolean viewModelRefreshing = false;
        int loadingVisibility;

        if ((dirtyFlags & 0x1dL) != 0L) {
            // The adapter is fetched only under 0x14 (model or initial flag). A lone loading
            // change leaves it null, but then the recycler setup below is skipped as well.
            viewModelPagingAdapter = (dirtyFlags & 0x14L) != 0L && viewModel != null ? viewModel.getPagingAdapter() : null;
            long loadingDirtyFlags = dirtyFlags & 0x15L;
            if (loadingDirtyFlags != 0L) {
                LiveData viewModelLoadingState;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                } else {
                    viewModelLoadingState = null;
                }
                // Registering again on each read makes the observer follow whichever LiveData the
                // current model holds, or drop it when there is no model.
                updateLiveDataRegistration(0, viewModelLoadingState);
                // A null LiveData or a null value unboxes to false. For example, a loadingState
                // holding true gives VISIBLE, while no model gives GONE.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    dirtyFlags |= loading ? 64L : 32L;
                }
                if (!loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                // This VISIBLE is never applied: the progress bar is only updated under mask 0x15,
                // which is the branch above.
                loadingVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0L && viewModel != null) {
                viewModelRefreshing = viewModel.refreshing;
            }
        } else {
            loadingVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.viewEmpty.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            this.viewEmpty.setTitle(getRoot().getResources().getString(2132018758));
            this.viewEmpty.setDescription(getRoot().getResources().getString(2132017623));
            this.viewEmpty.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232061));
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The empty view is shown while refreshing is true; with no model it stays false and
            // the view is hidden.
            this.viewEmpty.setVisible(viewModelRefreshing);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            this.mboundView1.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, viewModelPagingAdapter);
        }
        // The included binding runs last, after the values above were pushed into it.
        ViewDataBinding.executeBindingsOn(viewEmpty);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.refreshing
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
