/*
 * Keeps the walk record screen's views in step with its view model: a paging adapter goes onto the
 * list, and an included empty-state layout gets its visibility, title, description and image.
 * Changes come through setVariable, invalidateAll and observer callbacks that onFieldChange routes
 * by local field id, and each of these records a bit in mDirtyFlags. executeBindings later takes
 * and clears those bits in one step, runs only the setters whose mask overlaps them, then binds
 * the included layout. Bit 1 marks the included layout, 2 the view model object, 4 its field 131
 * and 8 a full invalidation.
 */
package com.garlador.client.telroVo.databinding;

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
import com.garlador.client.telroVo.R;
import com.garlador.client.ui.walk.WalkRecordViewModel;
import com.garlador.client.ui.walk.WalkRecordViewModelV2;

public class ActivityWalkRecordV2BindingImpl extends ActivityWalkRecordV2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Binding slots are sized to five: the root sits at 0, the included empty view at 2, and
        // the toolbar and list at 3 and 4; setIncludes ties the view_empty layout to slot 2 inside
        // the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_empty"}, new int[]{2}, new int[]{2131559190});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }


    /**
     * Pending-change bits are read and written only inside synchronized (this), so setters and
     * executeBindings on different threads don't lose updates; zero means nothing is waiting to
     * bind.
     */
    public long mDirtyFlags;

    public ActivityWalkRecordV2BindingImpl(DataBindingComponent bindingComponent, View root, ViewEmptyBinding emptyBinding,
            RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, emptyBinding, recyclerView, toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout can have work of its own even when this binding's bits are clear, so
        // it is asked as well.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because bit 8 lies inside every mask executeBindings tests
            // (14, 10 and 8), so it alone forces every setter to run.
            mDirtyFlags = 8;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately.
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is accepted; any other id leaves everything unchanged and returns
        // false.
        if (variableId == 0) {
            WalkRecordViewModelV2 viewModel = (WalkRecordViewModelV2) variable;
            // Registering under local field id 1 is how onFieldChange later sends this model's
            // property changes to onChangeViewModel.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeEmptyBinding(ViewEmptyBinding emptyBinding, int fieldId) {

        switch (fieldId) {

            case 0: {

                synchronized (this) {
                    // Bit 1 is in none of the masks executeBindings tests; it only keeps
                    // hasPendingBindings true until the next executeBindings clears it.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(WalkRecordViewModelV2 viewModel, int fieldId) {

        switch (fieldId) {

            // Field id 0 means the whole object changed, so it sets the same bit 2 as a newly set
            // view model.
            case 0: {

                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
            // empty
            case 131: {

                // Bit 4 lies in mask 14 but not in 10, so this change refreshes the empty view's
                // visibility without resetting the list adapter.
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            // Local id 0 is the included layout and 1 is the view model; any other id returns
            // false, so no rebind is requested.
            case 0:
                return onChangeEmptyBinding((ViewEmptyBinding) object, fieldId);
            case 1:
                return onChangeViewModel((WalkRecordViewModelV2) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included layout's lifecycle-aware bindings follow the same
        // lifecycle as this one.
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made while binding sets fresh bits
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalkRecordViewModel viewModel = this.viewModel;
        Paging3Adapter pagingAdapter = null;
        boolean viewModelLoading = false;

        // Example: with only bit 4 set, 4 & 14 = 4 while 4 & 10 and 4 & 8 are 0, so only the empty
        // flag is read and pushed; after invalidateAll (8), all three blocks run.
        if ((dirtyFlags & 14L) != 0) {


            if ((dirtyFlags & 10L) != 0) {

                // A null view model leaves pagingAdapter null and the flag false, and those
                // defaults are still handed to the views.
                if (viewModel != null) {
                    // read viewModel.pagingAdapter
                    pagingAdapter = viewModel.getPagingAdapter();
                }
            }


            if ((dirtyFlags & 14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelLoading = viewModel.empty;
                }
            }
        }
        if ((dirtyFlags & 14L) != 0) {

            emptyBinding.setVisible(viewModelLoading);
        }
        if ((dirtyFlags & 8L) != 0) {

            // These resource lookups depend on no variable, so they run only on a full
            // invalidation.
            this.emptyBinding.setTitle(getRoot().getResources().getString(2132018759));
            this.emptyBinding.setDescription(getRoot().getResources().getString(2132017583));
            this.emptyBinding.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232061));
        }
        if ((dirtyFlags & 10L) != 0) {

            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, pagingAdapter);
        }
        // This runs after the setters above so the included layout binds the visibility, texts and
        // image just handed to it.
        executeBindingsOn(emptyBinding);
    }
}
