/*
 * Writes a tip text into rightTipText from a TaskTipViewModel. setVariable registers the model in
 * slot 0; field id 0 marks the whole model (0x1) and field id 264 marks its repository (0x2).
 * invalidateAll marks 0x4. All three bits fall in one mask, so any of them causes the text to be
 * rebuilt and set.
 */
package com.garlador.client.businessCore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.task.popup.TaskTipViewModel;

public class DialogTaskTipBindingImpl extends DialogTaskTipBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps a view resource id to binding slot 2.
        sViewsWithIds.put(2131362348, 2);
    }

    /**
     * Bits guarded by synchronized(this); their meanings are in the mapping below.
     */
    public long mDirtyFlags;

    public DialogTaskTipBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView rightTipText) {
        super(bindingComponent, root, rightTipText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                // Other field ids return false and leave the text unchanged.
                if (fieldId == 264) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            TaskTipViewModel viewModel = (TaskTipViewModel) variable;
            // Registering first moves the observer from any earlier model, or drops it when the
            // value is null.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TaskTipViewModel viewModel = mViewModel;
        String viewModelRightTipText = null;

        // 0x7 covers every bit, so the text is rebuilt on any change.
        if ((dirtyFlags & 0x7L) != 0L) {
                // A null model leaves the text null; with a repository whose pawprints is 5, the
                // text becomes "+5".
                if (viewModel != null) {
                    // without a reward the tip shows a fixed duration
                    viewModelRightTipText = (viewModel.repository == null) ? "10s" : ("+" + viewModel.repository.pawprints);
                }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // With a null model the text is set to null, which a TextView shows as empty.
            TextViewBindingAdapter.setText(this.rightTipText, viewModelRightTipText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.repository
        flag 2 (0x4L): null
    flag mapping end*/
}
