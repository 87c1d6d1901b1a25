/*
 * Binds a FeedbackViewModel to the feedback layout: its initial message goes into the edit text,
 * its paging adapter onto the list, and a text watcher onto the edit text. setVariable,
 * onFieldChange and invalidateAll record bits in mDirtyFlags so a rebind follows. executeBindings
 * takes and clears the bits under the lock and writes only what they call for.
 */
package com.garlador.client.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.data.ViewCallbackHandler;
import com.garlador.client.im.R;
import com.garlador.client.ui.feedback.FeedbackViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Handed to TextViewBindingAdapter.setTextWatcher as the text-change listener on each full
     * rebind; the before, on and after callbacks are passed as null.
     */
    public ViewCallbackHandler textAttrChanged;
    /**
     * Bit 1 means the view model was set or wholly changed, bit 2 field id 93 changed, and bit 4 a
     * full rebind; guarded by synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, AppCompatEditText editText, RecyclerView recyclerView) {
        super(bindingComponent, root, imageView, editText, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which alone installs the text watcher and, through the
            // masks 7 and 5, also refreshes the text and the adapter.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            FeedbackViewModel viewModel = (FeedbackViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 1L;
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
        // view model: whole object or its initial message
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = mViewModel;
        // 7 is bits 1, 2 and 4, and 5 is bits 1 and 4. A field id 93 change alone (2) re-sets the
        // edit text from initialMessage but leaves the adapter, since 2 & 5 = 0.
        long viewModelFlags = dirtyFlags & 7L;
        String viewModelInitialMessage;
        Paging3Adapter viewModelAdapter;

        if (viewModelFlags != 0) {
            // With no view model the adapter is null, and when bit 1 or 4 is set, setAdapter(null)
            // below detaches any previous one.
            viewModelAdapter = (dirtyFlags & 5L) != 0 && viewModel != null ? viewModel.getPagingAdapter() : null;
            viewModelInitialMessage = viewModel != null ? viewModel.initialMessage : null;
        } else {
            viewModelInitialMessage = null;
            viewModelAdapter = null;
        }

        if (viewModelFlags != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelInitialMessage);
        }
        if ((dirtyFlags & 4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textAttrChanged);
        }
        if ((dirtyFlags & 5L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
    }
}
