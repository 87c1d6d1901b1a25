/*
 * Binds a LevelBadgesViewModel to a single RecyclerView by handing the view the model's adapter.
 * Changes are tracked in a dirty-bit word: setVariable and the model's whole-object notifications
 * set bit 0x1, and invalidateAll sets bit 0x2. The data binding runtime later calls
 * executeBindings, which takes a snapshot of the bits and clears them under the lock before
 * touching the view. The model is registered in local slot 0, so its notifications arrive through
 * onFieldChange case 0.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.badges.LevelBadgesViewModel;

public class FragmentLevelBadgesBindingImpl extends FragmentLevelBadgesBinding {

    /**
     * Bit 0x1 means the view model reference or its whole-object notification changed, and bit 0x2
     * means a full rebind. The field is read and written only while holding this object's lock.
     */
    public long dirtyFlags;

    public FragmentLevelBadgesBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment is enough here rather than OR, because bit 0x2 alone is inside the 0x3
            // mask that executeBindings tests, so it refreshes everything this binding owns.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            LevelBadgesViewModel viewModel = (LevelBadgesViewModel) variable;
            // Slot 0 ties the model's notifications to case 0 of onFieldChange.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LevelBadgesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LevelBadgesViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object notification. Any other field id returns false, so
        // nothing is marked dirty for it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing inside the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LevelBadgesViewModel viewModel = mViewModel;
        BindEnableAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves viewModelAdapter null, so the RecyclerView is given a null
            // adapter rather than keeping the previous model's one.
            this.mRecyclerView.setAdapter(viewModelAdapter);
        }
    }
}
