/*
 * Binds a PetDocViewerViewModel to the click handling of the action button, and to nothing else. A
 * single PetDocPrintClickListener is created on first need, kept in mPrintClickListener, and
 * pointed at the current view model on every pass. Bit 0x1 in mDirtyFlags marks the view model as
 * set or changed, and 0x2 is set by invalidateAll. mDirtyFlags starts at 0, so nothing is pending
 * until setVariable, a change callback or invalidateAll sets a bit.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.pet.PetDocViewerViewModel;

import app.listeners.PetDocPrintClickListener;

public class ActivityPetDocViewerBindingImpl extends ActivityPetDocViewerBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Kept across passes, so the button keeps the same listener instance and only its viewModel
     * field is updated.
     */
    public PetDocPrintClickListener mPrintClickListener;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 2);
        sViewsWithIds.put(2131363323, 3);
        sViewsWithIds.put(2131362053, 4);
        sViewsWithIds.put(2131362350, 5);
    }
    public ActivityPetDocViewerBindingImpl(DataBindingComponent bindingComponent, View root,
        MaterialButton actionButton, AppCompatImageView imageView) {
        super(bindingComponent, root, actionButton, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in the 0x3 mask, so the next pass resets the button's listener.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // variable id 0 is the view model
            if (0 == variableId) {
                PetDocViewerViewModel viewModel = (PetDocViewerViewModel) variable;
                // Registers the view model at local slot 0. Its whole-object notifications come
                // back through onFieldChange case 0.
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(0);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PetDocViewerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PetDocViewerViewModel ViewModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving mid-pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PetDocViewerViewModel viewModel = mViewModel;
        long viewModelFlags = dirtyFlags & 0x3L;
        PetDocPrintClickListener viewModelPrintClickListener;

        // Both a dirty bit and a non-null view model are needed to hand out the listener. With no
        // view model, a null listener is set and the button's click handler is removed.
        if (viewModelFlags != 0 && viewModel != null) {
            // reuse the click listener and point it at the current view model
            viewModelPrintClickListener = mPrintClickListener;
            if (viewModelPrintClickListener == null) {
                viewModelPrintClickListener = new PetDocPrintClickListener();
                mPrintClickListener = viewModelPrintClickListener;
            }
            // Repointing the shared listener means a click always acts on the view model from the
            // latest pass.
            viewModelPrintClickListener.viewModel = viewModel;
        } else {
            viewModelPrintClickListener = null;
        }
        // batch finished
        if (viewModelFlags != 0) {
            // This runs only when 0x1 or 0x2 was set. Otherwise the button keeps its current
            // listener.
            this.actionButton.setOnClickListener(viewModelPrintClickListener);
        }
    }
}
