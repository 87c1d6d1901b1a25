/*
 * Binds the coupon screen to a CouponViewModel: a paging list, a progress bar driven by a loading
 * LiveData, mboundView2 as a refresh entry, and an included empty-state view. Changes from three
 * observed sources, namely the loading LiveData, the included binding and the view model, are
 * recorded as bits in mDirtyFlags. executeBindings turns the set bits into view updates, then runs
 * the included binding's own pending work. Invalidation, pending checks and the lifecycle owner
 * are all forwarded to the included binding, so the two behave as one.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.vip.CouponViewModel;

import app.config2.AppConfig;

import app.listeners.CouponVipClickListener;

public class ActivityCouponBindingImpl extends ActivityCouponBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the included layout view_empty sits at slot 4 inside the root at slot 0, and
        // the single id-only view maps to slot 5, which is located but not passed on.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty"},
            new int[] {4},
            new int[] {2131559190});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 5);
    }
    // variables
    public CouponVipClickListener mClickListener;
    // dirty flags; bit 0x10 forces a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView2;
    public final ProgressBar mboundView3;

    public ActivityCouponBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCouponBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view
            , (ViewEmptyBinding) bindings[4]
            , (RecyclerView) bindings[1]
            );
        // Makes emptyBinding a child of this binding, so a rebind it requests runs through this
        // one.
        setContainedBinding(this.emptyBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so it also redoes all its bindings on the next
        // pass.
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
        // Work still queued in the included binding counts as pending here.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            CouponViewModel viewModel = (CouponViewModel) variable;
            // Observed as local field 2; its property changes arrive in onChangeViewModel.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observations follow the same lifecycle.
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((LiveData) object, fieldId);
            case 1 :
                return onChange((ViewEmptyBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((CouponViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the loading LiveData sets 0x1, which re-reads only the loading value and
     * updates only the progress bar.
     */
    private boolean onChangeViewModelLoadingState(LiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange(ViewEmptyBinding EmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 (whole object) sets 0x4 and id 131 sets 0x8; 0x8 alone re-reads pendingRefresh,
     * since the 0x1c checks include it, but not the adapter or the loading state.
     */
    private boolean onChangeViewModel(CouponViewModel ViewModel, int fieldId) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so changes made while binding set new bits and schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CouponViewModel viewModel = mViewModel;
        int refreshVisibility = View.GONE;
        Paging3Adapter adapter = null;
        int loadingVisibility;
        boolean pendingRefresh;
        CouponVipClickListener clickListener;

        if ((dirtyFlags & 0x1dL) != 0L) {
            // Reading the LiveData also registers it as local field 0, so its later values reach
            // onChangeViewModelLoadingState; safeUnbox turns a null value into false, which hides
            // the progress bar.
            if ((dirtyFlags & 0x15L) != 0L) {
                LiveData loadingState = viewModel != null ? viewModel.loadingState : null;
                updateLiveDataRegistration(0, loadingState);
                boolean loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                dirtyFlags |= loading ? 0x100L : 0x80L;
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
            // The adapter and click listener depend only on the view model or a full rebind; the
            // listener is cached and re-pointed at the current view model, and a null view model
            // leaves both null.
            if ((dirtyFlags & 0x14L) != 0L && viewModel != null) {
                adapter = ((AbstractPaging3ViewModel) viewModel).getPagingAdapter();
                clickListener = this.mClickListener;
                if (clickListener == null) {
                    clickListener = new CouponVipClickListener();
                    this.mClickListener = clickListener;
                }
                clickListener.couponViewModel = viewModel;
            } else {
                clickListener = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                // A null view model counts as no pending refresh.
                pendingRefresh = viewModel != null ? viewModel.pendingRefresh : false;
                dirtyFlags |= pendingRefresh ? 0x40L : 0x20L;
            } else {
                pendingRefresh = false;
            }
        } else {
            pendingRefresh = false;
            loadingVisibility = View.VISIBLE;
            clickListener = null;
            adapter = null;
        }
        // the refresh entry shows only while a refresh is pending and no upload is running
        boolean showRefresh = (dirtyFlags & 0x40L) != 0L && AppConfig.uploadState == 0;
        // Bit 0x40 is set above only when pendingRefresh is true, so outside a 0x1c pass
        // showRefresh is false. Example: pendingRefresh true and uploadState 0 give VISIBLE;
        // uploadState 1 keeps the initial GONE.
        if ((dirtyFlags & 0x1cL) != 0L) {
            if (!pendingRefresh) {
                showRefresh = false;
            }
            dirtyFlags |= showRefresh ? 0x400L : 0x200L;
            if (showRefresh) {
                refreshVisibility = View.VISIBLE;
            }
        } else {
            // Not applied: mboundView2's visibility is written only under the same 0x1c mask.
            refreshVisibility = View.VISIBLE;
        }
        // The empty view's colour, title, description and image come from fixed resources, so they
        // are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.emptyBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            this.emptyBinding.setTitle(getRoot().getResources().getString(2132017626));
            this.emptyBinding.setDescription(getRoot().getResources().getString(2132017622));
            this.emptyBinding.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232282));
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The empty view and the refresh entry both follow pendingRefresh, but only the entry
            // also depends on uploadState.
            this.emptyBinding.setVisible(pendingRefresh);
            this.mboundView2.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            this.mboundView2.setOnClickListener(clickListener);
            // Receives a null adapter when there is no view model.
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // The progress bar is updated only when the loading value, the view model or a full
            // rebind changed.
            this.mboundView3.setVisibility(loadingVisibility);
        }
        // Runs the included binding's pending work last, so the setters called on it above take
        // effect in this same pass.
        ViewDataBinding.executeBindingsOn(emptyBinding);
    }
}
