/*
 * Binds an AllPetsViewModel to a pet list screen: a RecyclerView with the view model's adapter, a
 * container whose visibility follows mode and loaded state, a progress bar driven by the loading
 * LiveData, a clickable text and an included empty-state binding. setVariable and the change
 * callbacks only set bits in mDirtyFlags. executeBindings takes and clears those bits, recomputes
 * the values whose masks were hit, writes those views and finally runs the included binding. The
 * loading LiveData is observed through updateLiveDataRegistration, which executeBindings repeats
 * on each pass where the view model, the loading bit or the full-refresh bit is dirty.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AllPetsListClickListener;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.pet.AllPetsViewModel;

public class ActivityAllPetsBindingImpl extends ActivityAllPetsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the included view_empty layout fills slot 5 of the root layout at
        // index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty"},
            new int[] {5},
            new int[] {2131559190});
        sViewsWithIds = new SparseIntArray();
        // One view located by id goes into slot 6, which the constructor passes on as the toolbar.
        sViewsWithIds.put(2131363636, 6);
    }
    public final ConstraintLayout mboundView2;
    public final AppCompatTextView mboundView3;
    public final ProgressBar progressBar;
    /**
     * Created on the first bind that has a view model and reused; each later bind only swaps its
     * owner.
     */
    public AllPetsListClickListener mClickHandler;

    public ActivityAllPetsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings uses sIncludes so the included layout's binding lands in slot 5 of the
        // 7-slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAllPetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewEmptyBinding) bindings[5]
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[6]
            );
        // Registers the included binding as a child of this one, so it rebinds as part of this
        // binding.
        setContainedBinding(this.emptyBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can write to all of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings, so it alone refreshes every
                // view.
                mDirtyFlags = 0x20L;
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
            AllPetsViewModel viewModel = (AllPetsViewModel) variable;
            // Local field 2 is the view model; local field 0 is kept for the loading LiveData
            // registered in executeBindings.
            updateRegistration(2, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // LiveData changes reach a binding only once a lifecycle owner is set; the included
        // binding gets the same owner.
        emptyBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading LiveData, 1 is the included binding and 2 is the
                // view model.
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeEmptyBinding((ViewEmptyBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((AllPetsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyBinding(ViewEmptyBinding EmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AllPetsViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x4, which reaches every view; id 131 sets 0x8 for the empty view only,
        // and id 196 sets 0x10 for the content container only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing together under the lock leaves any change made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AllPetsViewModel viewModel = this.viewModel;
        Boolean noValue = null;
        AllPetsListClickListener clickHandler = null;
        AllPetsViewModel.InnerAdapter adapter;
        int progressVisibility;
        int contentVisibility;
        boolean viewModelEmpty;

        // 0x3d spans the view model, field, loading and full-refresh bits.
        if ((dirtyFlags & 0x3dL) != 0L) {
            // The adapter and listener are refreshed on a new view model or a full refresh; with
            // no view model both become null, which clears the list adapter and the click
            // listener.
            if ((dirtyFlags & 0x24L) != 0L && viewModel != null) {
                adapter = viewModel.getAdapter();
                clickHandler = mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new AllPetsListClickListener();
                    mClickHandler = clickHandler;
                }
                clickHandler.owner = viewModel;
            } else {
                adapter = null;
                clickHandler = null;
            }
            long loadingFlags = dirtyFlags & 0x25L;
            if (loadingFlags != 0L) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Re-registering on each such pass moves the observer to the current view model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null value or a missing LiveData into false, so the progress
                // bar is GONE unless the value is true, and true makes it VISIBLE.
                boolean loading = ViewDataBinding.safeUnbox(
                        viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : noValue);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 0x80L : 0x40L;
                }
                if (!loading) {
                    progressVisibility = View.GONE;
                } else {
                    progressVisibility = View.VISIBLE;
                }
            } else {
                progressVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x2cL) != 0L && viewModel != null) {
                // Read on a new view model, field id 131 or a full refresh; without a view model
                // the empty view is hidden.
                viewModelEmpty = viewModel.empty;
            } else {
                viewModelEmpty = false;
            }
            long contentFlags = dirtyFlags & 0x34L;
            if (contentFlags != 0L) {
                boolean hidden;
                if (viewModel != null) {
                    // Mode 1 always hides the content; otherwise it hides once loaded
                    hidden = viewModel.mode == 1 || viewModel.loaded;
                } else {
                    hidden = false;
                }
                if (contentFlags != 0L) {
                    dirtyFlags |= hidden ? 0x200L : 0x100L;
                }
                // Example: mode 1 gives GONE even before loading finishes; mode 2 gives VISIBLE
                // while loaded is false and GONE once it is true; no view model leaves the content
                // VISIBLE.
                contentVisibility = hidden ? View.GONE : View.VISIBLE;
            } else {
                contentVisibility = View.VISIBLE;
            }
        } else {
            // Only the included binding's bit can be set here, so no view below is written and
            // only the included binding runs.
            adapter = null;
            contentVisibility = View.VISIBLE;
            viewModelEmpty = false;
            progressVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The empty view's colour, texts and image come from fixed resources and are set only
            // on a full refresh.
            this.emptyBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            emptyBinding.setTitle(getRoot().getResources().getString(2132017625));
            emptyBinding.setDescription(getRoot().getResources().getString(2132017624));
            emptyBinding.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232061));
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            emptyBinding.setVisible(viewModelEmpty);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // The content container's visibility changes only on field id 196, a new view model or
            // a full refresh.
            this.mboundView2.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // mboundView3's listener points at the current view model, and the list adapter is
            // swapped in the same step.
            this.mboundView3.setOnClickListener(clickHandler);
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            // The progress bar follows the loading value and is written only when the LiveData,
            // the view model or a full refresh is dirty.
            this.progressBar.setVisibility(progressVisibility);
        }
        // Runs last so the included binding applies, in this same pass, the values set on it
        // above.
        ViewDataBinding.executeBindingsOn(emptyBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
