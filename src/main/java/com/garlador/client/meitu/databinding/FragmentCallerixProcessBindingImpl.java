/*
 * Fills the processing screen's tip text with one entry from CalleRixViewModel.styleList, chosen
 * at random. It picks a new one whenever the view model is set, its field 434 changes, or a full
 * rebind is asked for. As in the other bindings here, callbacks only set bits in mDirtyFlags, and
 * executeBindings takes and clears them before writing the text.
 */
package com.garlador.client.meitu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.meitu.ui.ai.CalleRixViewModel;

public class FragmentCallerixProcessBindingImpl extends FragmentCallerixProcessBinding  {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Starts at zero, and the constructor does not call invalidateAll. Nothing is written until
     * setVariable or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    static {
        viewIdIndexMap.put(2131362058, 2);
        viewIdIndexMap.put(2131362350, 3);
        viewIdIndexMap.put(2131362346, 4);
        viewIdIndexMap.put(2131362351, 5);
    }

    /**
     * The views come in already resolved from the caller, so this constructor does no view lookup
     * of its own.
     */
    public FragmentCallerixProcessBindingImpl(DataBindingComponent component, View view, ConstraintLayout rootLayout,
            AppCompatImageView primaryImage, AppCompatImageView secondaryImage, AppCompatTextView tipText) {
        super(component, view, rootLayout, primaryImage, secondaryImage, tipText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it falls inside the 0x7 mask used by
                // executeBindings.
                mDirtyFlags = 0x4L;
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
            CalleRixViewModel viewModel = (CalleRixViewModel) variable;
            // Slot 0 is the only observable slot here. View model notifications come back with
            // local id 0.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    // Field ids are the generated BR values; 0 stands for all properties
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CalleRixViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CalleRixViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalleRixViewModel viewModel = mViewModel;
        // Any of the three bits (view model, field 434, full rebind) makes the tip text be set
        // again.
        long changedFlags = dirtyFlags & 0x7L;
        String viewModelTipText;

        if (changedFlags != 0L && viewModel != null) {
            // styleList is static, so all instances read the same list. A null list shows an empty
            // tip instead of failing.
            if (CalleRixViewModel.styleList == null) {
                viewModelTipText = "";
            } else {
                // Pick one of the tips at random
                int index = (int) Math.round(Math.random() * (CalleRixViewModel.styleList.size() - 1));
                // The index spans 0 to size-1, but it is not evenly spread. With size 5, random*4
                // is rounded, so 0 and 4 each get half the chance of 1, 2 or 3. Each pass picks
                // again, so even an unrelated rebind can swap the tip.
                viewModelTipText = (String) CalleRixViewModel.styleList.get(index);
            }
        } else {
            viewModelTipText = null;
        }
        if (changedFlags != 0L) {
            // Runs even when the view model is null, and then clears the text by setting null.
            TextViewBindingAdapter.setText(this.tipText, viewModelTipText);
        }
    }
}
