/*
 * Binds an AddFriendViewModel to a dialog's input field and progress bar. The view model is
 * observed in local slot 1 and its loading LiveData in slot 0, which is re-registered on each pass
 * that reads it. onFieldChange turns their changes into bits 0x1, 0x2 and 0x4 of mDirtyFlags, and
 * invalidateAll sets 0x8. executeBindings takes and clears those bits under the lock, then sets
 * the remark text, the text watcher and the progress bar visibility, each by its own mask.
 */
package com.garlador.client.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garlador.client.data.ListenerDispatcher;
import com.garlador.client.ui.im.dialog.AddFriendViewModel;

public class DialogAddFriendBindingImpl extends DialogAddFriendBinding {

    /**
     * Views found only by id, assigned to slots 3 to 5 of the 6-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363969, 3);
        sViewsWithIds.put(2131361968, 4);
        sViewsWithIds.put(2131362000, 5);
    }
    // listeners
    public final ListenerDispatcher inputEditandroidTextAttrChanged = new ListenerDispatcher(this, 2);
    // views
    public final ProgressBar mboundView2;

    public DialogAddFriendBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogAddFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatEditText) bindings[1]
            );
        this.inputEdit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is the progress bar whose visibility follows loading.
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all three update masks (0xe, 0x8 and 0xb), so it alone refreshes
                // every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            AddFriendViewModel viewModel = (AddFriendViewModel) variable;
            // The view model takes local slot 1, leaving slot 0 for its loading LiveData, which
            // executeBindings registers.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change to the LiveData's value sets bit 0x1, which affects only the progress
                // bar.
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((AddFriendViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AddFriendViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddFriendViewModel viewModel = mViewModel;
        int loadingVisibility = 0;
        String viewModelRemark;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xb selects the LiveData bit, the view model bit or a full rebind.
            long loadingFlags = dirtyFlags & 0xbL;
            if (loadingFlags != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Re-registering on each pass moves the observation to the current view model's
                // LiveData, or drops it when there is no view model.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null LiveData or a null value into false, so the bar is hidden
                // until loading is true. When it is true, the default 0 (View.VISIBLE) is kept.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= loading ? 0x20L : 0x10L;
                }
                if (!loading) {
                    loadingVisibility = View.GONE;
                }
            }
            // Mask 0xe selects the view model bit, field id 93 or a full rebind.
            if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
                viewModelRemark = viewModel.remark;
            } else {
                viewModelRemark = null;
            }
        } else {
            viewModelRemark = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, viewModelRemark);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full rebind; changes to the view model alone do
            // not re-add it.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.inputEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView2.setVisibility(loadingVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
