/*
 * Binds a paging list screen to a MeituEmojiChildFragmentModel. The model's paging adapter goes
 * into the RecyclerView, and its loadingState LiveData drives the loading bar. Changes arrive
 * through setVariable or onFieldChange, which only OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings later swaps the flags to zero and updates only the views
 * whose bits were set. Bit 0x1 means loadingState changed, 0x2 means the model was replaced or
 * reported property 0, and 0x4 means invalidateAll.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.meitu.ui.MeituEmojiChildFragmentModel;

public class FragmentMeituEmojiChildBindingImpl extends FragmentMeituEmojiChildBinding {
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Loading indicator taken from slot 2 of the mapped views; its visibility follows the model's
     * loadingState.
     */
    public final ProgressBar loadingBar;

    public FragmentMeituEmojiChildBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated root and collects three views into an array indexed by
        // their place in the layout; the private constructor below reads slots 0 to 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentMeituEmojiChildBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        loadingBar = (ProgressBar) bindings[2];
        loadingBar.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones flags with 0x4 and requests the first
        // rebind, so every bound view is filled once that rebind runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change flagged while the views are being
        // updated sets fresh bits and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MeituEmojiChildFragmentModel viewModel = this.mViewModel;
        int viewModelLoadingStateGetValue1Int = 0;
        Paging3Adapter viewModelPagingAdapter = null;
        if ((dirtyFlags & 7L) != 0L) {
            // The adapter is read only when the model changed or everything is invalid (mask 6). A
            // loadingState-only change leaves it null, but then it is not written either.
            viewModelPagingAdapter = (dirtyFlags & 6L) != 0L && viewModel != null ? viewModel.getPagingAdapter() : null;
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.loadingState;
            } else {
                liveData = null;
            }
            // Registering the LiveData as local field 0 makes its updates call onFieldChange(0,
            // ...), which sets bit 0x1; registering under the same id replaces any LiveData
            // observed before.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a null value or a missing LiveData into false, so a null model hides
            // the bar.
            boolean viewModelLoadingStateGetValue1 = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if ((dirtyFlags & 7L) != 0L) {
                if (viewModelLoadingStateGetValue1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The int starts at 0, which is View.VISIBLE: true keeps the bar visible and false
            // sets GONE.
            if (!viewModelLoadingStateGetValue1) {
                viewModelLoadingStateGetValue1Int = View.GONE;
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.loadingBar.setVisibility(viewModelLoadingStateGetValue1Int);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.recyclerView.setAdapter(viewModelPagingAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loadingState LiveData and 1 is the view model, matching the ids
        // given to updateLiveDataRegistration and updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((LiveData) object, fieldId);
            case 1:
                return onChangeViewModel((MeituEmojiChildFragmentModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(LiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(MeituEmojiChildFragmentModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            setViewModel((MeituEmojiChildFragmentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private void setViewModel(MeituEmojiChildFragmentModel Variable) {
        // Observing the new model as local field 1 routes its property-0 notices to
        // onChangeViewModel; bit 0x2 then makes the next pass reread both the adapter and
        // loadingState.
        updateRegistration(1, Variable);
        this.mViewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }
}
