/*
 * Binds AiChatHistoryViewModel to a dialog. The view model's adapter goes to the RecyclerView, its
 * loading LiveData sets a ProgressBar's visibility, and its showEmpty field sets a text view's
 * visibility. setVariable and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them under the lock and updates
 * only the views whose mask overlaps the snapshot. The LiveData is registered again on each pass
 * through its branch, so the observer follows whichever view model is current.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.aiChat.popup.AiChatHistoryViewModel;

/**
 * Dirty bits: 0x1 means the loading LiveData changed, 0x2 the view model was set or its field 0
 * changed, 0x4 its field 131 changed, and 0x8 a full invalidate. The all-ones start value is
 * replaced by 0x8 when the constructor calls invalidateAll.
 */
public class DialogAiChatHistoryBindingImpl extends DialogAiChatHistoryBinding {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final AppCompatTextView mboundView2;
    public final ProgressBar mboundView3;

    public DialogAiChatHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills an array of 4 views, indexes 0 to 3, with no id map, so all of them
        // are found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private DialogAiChatHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the RecyclerView handed to the base class. Index 0 is the root, 2 the text
        // driven by showEmpty, and 3 the progress bar.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which lies in all three masks, so the first executeBindings writes every
        // view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing the flag together under the lock means a change flagged
        // during the view updates sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AiChatHistoryViewModel viewModel = mViewModel;
        RecyclerView.Adapter adapter = null;
        int emptyTextVisibility = View.VISIBLE;
        int progressVisibility;
        if ((dirtyFlags & 0xfL) != 0L) {
            // Adapter mask 0xa: only a new view model or a full invalidate replaces the adapter.
            // Loading or field 131 changes keep the current one.
            adapter = (dirtyFlags & 0xaL) != 0L && viewModel != null ? viewModel.getAdapter() : null;
            long loadingFlags = dirtyFlags & 0xbL;
            if (loadingFlags != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // Registering slot 0 again keeps the observer on the current view model's
                // LiveData; with no view model, null is registered.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null LiveData or a null value into false, which gives GONE; a
                // value of true gives VISIBLE.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 128L : 64L;
                }
                if (!isLoading) {
                    progressVisibility = View.GONE;
                } else {
                    progressVisibility = View.VISIBLE;
                }
            } else {
                progressVisibility = View.VISIBLE;
            }
            // Mask 0xe covers a new view model, field 131 or a full invalidate. With a null view
            // model, showEmpty counts as false and the text becomes GONE.
            long emptyFlags = dirtyFlags & 0xeL;
            if (emptyFlags != 0L) {
                boolean showEmpty;
                if (viewModel != null) {
                    showEmpty = viewModel.showEmpty;
                } else {
                    showEmpty = false;
                }
                if (emptyFlags != 0L) {
                    dirtyFlags |= showEmpty ? 32L : 16L;
                }
                if (!showEmpty) {
                    emptyTextVisibility = View.GONE;
                }
            }
        } else {
            progressVisibility = View.VISIBLE;
        }
        // Each setter runs only when its own mask overlaps the snapshot. For example, a snapshot
        // of 0x1 updates only the progress bar (0x1 & 0xb), while 0x4 updates only the text.
        if ((dirtyFlags & 0xeL) != 0L) {
            this.mboundView2.setVisibility(emptyTextVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            this.mboundView3.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData and slot 1 the view model registered in setVariable; any
        // other slot is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            // Field 131 sets only 0x4, which lies in mask 0xe alone, so only the text visibility
            // is recomputed.
            if (fieldId == 131) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            return false;
        }
        // For the LiveData slot, only fieldId 0 marks the loading bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            AiChatHistoryViewModel viewModel = (AiChatHistoryViewModel) variable;
            // Registering at slot 1 sends this view model's property callbacks to onFieldChange.
            // Bit 0x2 is in masks 0xa, 0xb and 0xe, so the adapter, progress bar and text are all
            // refreshed.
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
}
