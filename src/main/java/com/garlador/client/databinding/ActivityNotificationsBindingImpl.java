/*
 * Binds a notifications list screen to a NotificationsViewModel. The RecyclerView gets the view
 * model's adapter, the ProgressBar follows the loading LiveData, and an included empty-state
 * layout gets fixed resources plus a visibility taken from viewModel.empty. setVariable,
 * onFieldChange and invalidateAll only set bits in mDirtyFlags. executeBindings later takes and
 * clears those bits under the lock and updates just the views whose masks match. The included
 * emptyView binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.notifications.NotificationsViewModel;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    /**
     * Five binding slots are reserved in all. The included empty-state layout goes into slot 3,
     * inside the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * These views are found by id rather than by binding tag. The toolbar lands in slot 4, so
     * mapBindings fills slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"view_empty"},
            new int[] {3},
            new int[] {2131559190});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlador.client.R.id.toolbar, 4);
    }
    /**
     * Bits: 0x1 means the loading LiveData changed, 0x2 the emptyView changed, 0x4 the view model
     * was replaced or wholly changed, 0x8 view model property 131 changed, and 0x10 a full
     * invalidate. All bits start set until the constructor's invalidateAll replaces them with
     * 0x10.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar progressBar;

    public ActivityNotificationsBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the inflated view tree once and returns the views by slot. The private
        // constructor then casts each one by its slot number.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view
            , (ViewEmptyBinding) bindings[3]
            , (RecyclerView) bindings[1]
            );
        // Links the included binding to this one as its parent, so it is rebound along with it.
        setContainedBinding(this.emptyView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Schedules the first full bind; nothing from the view model is shown until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is in every mask tested in
                // executeBindings, so it covers any smaller bits already pending.
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own dirty state, so it must be invalidated separately.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included binding makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        emptyView.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is handled; any other id returns false, telling the caller this
        // binding has no such variable.
        if (variableId == 0) {
            NotificationsViewModel viewModel = (NotificationsViewModel) variable;
            // Observes the new view model as local field 2, so its property notifications reach
            // onFieldChange case 2. Passing a different object moves the observation off the
            // previous one.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x4 is in masks 0x14, 0x15 and 0x1c, so a new view model refreshes the
                // adapter, the progress bar and the empty state together.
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
        // Maps notifications from observed objects to dirty bits. Returning true asks the
        // framework to schedule a rebind; false means the change is ignored. Field id 0 is the
        // data binding catch-all id for the whole object.
        switch (localFieldId) {
            case 0 :
                // viewModel.loading
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // emptyView
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                // Field id 131 sets 0x8, which only the 0x1c mask tests, so such a change just
                // re-applies the emptyView visibility.
                if (fieldId == 131) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE;
        NotificationsViewModel viewModel = mViewModel;
        RecyclerView.Adapter viewModelAdapter = null;
        boolean viewModelEmpty = false;

        // 0x1d leaves out 0x2, so an emptyView-only change skips every view model read and goes
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x1dL) != 0) {
            viewModelAdapter = (dirtyFlags & 0x14L) != 0 && viewModel != null ? viewModel.getAdapter() : null;
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.loading : null;
                // The loading LiveData is re-registered as local field 0 on each pass, so
                // replacing the view model moves the observer. Once a lifecycle owner is set,
                // value changes then flag 0x1.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null LiveData or a null value into false, so the progress bar
                // stays GONE until loading is true.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                dirtyFlags |= loading ? 0x40L : 0x20L;
                viewModelLoadingViewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;
            } else {
                // This value never reaches the view, because the visibility is written only under
                // the same 0x15 mask that guards the branch above.
                viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0 && viewModel != null) {
                viewModelEmpty = viewModel.empty;
            }
        } else {
            viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The fixed empty-state resources are applied only on a full invalidate (0x10), since
            // they never depend on the view model.
            this.emptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            this.emptyView.setTitle(getRoot().getResources().getString(2132018758));
            this.emptyView.setDescription(getRoot().getResources().getString(2132017580));
            this.emptyView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232061));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.emptyView.setVisible(viewModelEmpty);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With no view model set, a null adapter is passed here.
            AbstractPaging3ViewModel.bindAdapter(this.recyclerView, viewModelAdapter);
        }
        // Runs the included binding's pending work in the same pass, after this binding has set
        // its properties on it.
        executeBindingsOn(emptyView);
    }
}
