/*
 * Keeps a progress bar and a RecyclerView in step with a VIPRecordsViewModel. Three dirty bits
 * drive it: 0x1 when the observed loading LiveData changes, 0x2 when the view model is set or
 * notifies, and 0x4 from invalidateAll. Whenever any of these bits is set, executeBindings reads
 * loading and re-registers that LiveData in slot 0, so a replaced LiveData becomes the one
 * observed. The adapter is reapplied only for bits 0x2 or 0x4, because a loading change alone
 * cannot change it.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.vip.VIPRecordsViewModel;

public class ActivityVipRecordsBindingImpl extends ActivityVipRecordsBinding 
{
    public long dirtyFlags;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(2131363636, 3);
    }

    public ActivityVipRecordsBindingImpl(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, progressBar, recyclerView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        BindEnableAdapter viewModelAdapter = null;
        // Starts as View.VISIBLE (0) and is switched to GONE only when loading is false.
        int progressBarVISIBILITYViewModelLoadingInt0VISIBLEInt1GONE = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VIPRecordsViewModel viewModelVal = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x6 skips the adapter lookup when only loading changed; the adapter is not
            // applied in that case anyway.
            viewModelAdapter = ((dirtyFlags & 0x6L) != 0 && viewModelVal != null) ? viewModelVal.getAdapter() : null;

            // read viewModel.loading
            LiveData viewModelLoadingData = (viewModelVal != null) ? viewModelVal.loading : null;
            // Observes the current loading LiveData as slot 0; passing null removes any earlier
            // registration in that slot.
            updateLiveDataRegistration(0, viewModelLoadingData);
            // safeUnbox turns a null or unset value into false, so the progress bar is hidden when
            // the view model or its LiveData is missing.
            boolean viewModelLoading = ViewDataBinding.safeUnbox(
                    viewModelLoadingData != null ? (Boolean) viewModelLoadingData.getValue() : null);

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelLoading) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // the progress bar is visible only while loading
            if (!viewModelLoading) {
                progressBarVISIBILITYViewModelLoadingInt0VISIBLEInt1GONE = View.GONE;
            }
        }
        // Visibility is rewritten whenever any of the three bits is set; for example, a loading
        // change (0x1) alone updates the bar but not the list.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(progressBarVISIBILITYViewModelLoadingInt0VISIBLEInt1GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x6, so a full invalidation rewrites both the
                // visibility and the adapter.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 0 :
                VIPRecordsViewModel viewModel = (VIPRecordsViewModel) variable;
                // The view model uses observable slot 1, leaving slot 0 for the loading LiveData.
                updateRegistration(1, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    dirtyFlags |= 0x2L;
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
                // Slot 0 is the loading LiveData and slot 1 is the view model, matching the
                // registrations made in executeBindings and setVariable.
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((VIPRecordsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> object, int fieldId) {
        // A loading change with field id 0 sets bit 0x1, which feeds only the 0x7 visibility
        // block; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(VIPRecordsViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
