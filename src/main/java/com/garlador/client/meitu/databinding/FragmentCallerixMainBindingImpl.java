/*
 * Keeps the main AI photo screen in step with a CalleRixViewModel. It drives the progress bar, the
 * RecyclerView adapter, the action button's text and the position title. setVariable and
 * onFieldChange only record which inputs changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits in one step. Each bit group decides which of
 * the four views are written on that pass. Writes happen on the rebind pass, not inside the change
 * callbacks, so several changes that arrive before the pass are merged into one update.
 */
package com.garlador.client.meitu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AndroidUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.meitu.ui.ai.CalleRixItemModel;
import com.garlador.client.meitu.ui.ai.CalleRixViewModel;

import app.config2.BindingAdapters;

/**
 * Binds CalleRixViewModel into the main AI photo layout. Dirty bits: 0x1 loading LiveData, 0x2 view
 * model, 0x4 field id 2, 0x8 field id 100, 0x10 full rebind; 0x20 and 0x40 are set only during a
 * pass.
 */
public class FragmentCallerixMainBindingImpl extends FragmentCallerixMainBinding  {

    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills. Views with a
     * slot here are picked up even though no expression binds them, so the base class can hold
     * them.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Starts with all bits set, so the object counts as pending until the constructor's
     * invalidateAll replaces this with the full-rebind bit 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * The progress bar has no field in the base class, so it is kept here from slot 4.
     */
    public final ProgressBar mboundView4;

    static {
        viewIdIndexMap.put(2131362311, 5);
        viewIdIndexMap.put(2131362324, 6);
        viewIdIndexMap.put(2131363969, 7);
    }

    public FragmentCallerixMainBindingImpl(View view, DataBindingComponent component) {
        // Eight slots cover the root (0), four bound views (1 to 4) and the three views from
        // viewIdIndexMap (5 to 7).
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdIndexMap));
    }

    private FragmentCallerixMainBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view
            , (MaterialButton) bindings[2]
            , (ShapeableImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // Clearing the binding tags marks these views as handled, after mapBindings used the tags
        // to find them.
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // Queues the first pass, so every view gets its initial value even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x10 alone already selects every write in executeBindings,
                // because each mask there includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over counts, including the all-ones start value before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            CalleRixViewModel viewModel = (CalleRixViewModel) variable;
            // Slot 1 watches the view model itself. Its property notifications come back through
            // onFieldChange with local id 1.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies property id 0, which stands for all properties, so observers of this
            // binding also refresh.
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    // Field ids are the generated BR values; 0 stands for all properties
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading LiveData registered in executeBindings. Local id 1 is the view
        // model registered in setVariable. Returning false tells the framework no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((CalleRixViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(LiveData viewModelLoadingState, int fieldId) {
        // A LiveData change always reports field id 0, so any new value marks the loading bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CalleRixViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 100) {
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
        synchronized(this) {
            // The bits are read and cleared under the lock. A change that arrives while views are
            // being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalleRixViewModel viewModel = mViewModel;
        // Zero is View.VISIBLE, so the bar stays shown unless loading turns out false.
        int progressVisibility = 0;
        BindEnableAdapter viewModelAdapter;
        Integer buttonTextRes;
        String titleText;

        // 0x1f is the union of the five input bits. With none set, no getter on the view model is
        // called.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // The adapter follows mask 0x12, the view model or a full rebind. A null view model
            // yields a null adapter, which detaches the list.
            viewModelAdapter = (dirtyFlags & 0x12L) != 0L && viewModel != null ? viewModel.getAdapter() : null;
            // Mask 0x13 covers the loading LiveData, the view model and a full rebind. A new view
            // model may bring a different LiveData.
            long loadingDirty = dirtyFlags & 0x13L;
            if (loadingDirty != 0L) {
                LiveData viewModelLoadingState;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                } else {
                    viewModelLoadingState = null;
                }
                // Moves slot 0 to the current LiveData, or clears it when null, so later value
                // changes reach onChangeViewModelLoadingState.
                updateLiveDataRegistration(0, viewModelLoadingState);
                // A null LiveData or a null value unboxes to false, which hides the bar.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
                if (loadingDirty != 0L) {
                    // 0x40 and 0x20 only mark which branch was taken during this pass. They are
                    // never stored back into mDirtyFlags.
                    dirtyFlags |= loading ? 0x40L : 0x20L;
                }
                // The progress bar only shows while loading
                if (!loading) {
                    progressVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x16L) != 0L && viewModel != null) {
                CalleRixItemModel selectedItem = viewModel.selectedItem;
                // Button text depends on whether the selected item's style id is -198
                buttonTextRes = selectedItem != null && selectedItem.getStyleId() != -198 ? Integer.valueOf(2132017302) : Integer.valueOf(2132017226);
            } else {
                buttonTextRes = null;
            }
            // Mask 0x1a is view model, field 100 or full rebind. selectedPosition is formatted
            // with the app locale into a string resource, and a null view model leaves the title
            // null.
            titleText = (dirtyFlags & 0x1aL) != 0L && viewModel != null ? String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132018324), Integer.valueOf(viewModel.selectedPosition)) : null;
        } else {
            titleText = null;
            buttonTextRes = null;
            viewModelAdapter = null;
        }
        // Each view below is written only when its own mask meets the snapshot. Example: only bit
        // 0x4 set gives 0x4 & 0x16 = 0x4, so just the button text is set again.
        if ((dirtyFlags & 0x16L) != 0L) {
            BindingAdapters.setTextRes(this.button, buttonTextRes);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            this.mboundView4.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
}
