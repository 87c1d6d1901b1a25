/*
 * Implements the configuration-screen binding with a bit mask of pending changes. setVariable and
 * onFieldChange OR bits into the mask, and invalidateAll replaces it. executeBindings takes and
 * clears the mask under a lock, then hands the view model's search adapter to the shared
 * recycler-view setup helper. Only variable id 0, the view model, is accepted.
 */
package com.garlador.client.screenwdget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.screenwidget.PetWidgetConfigureViewModel;

public class ActivityPetWidgetConfigureBindingImpl
        extends ActivityPetWidgetConfigureBinding {

    /**
     * Static table from view ids to integer indexes, filled once when the class loads.
     */
    public static final SparseIntArray ID_MAP;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(2131363636, 2);
        ID_MAP.put(2131363969, 3);
        ID_MAP.put(2131361961, 4);
    }

    /**
     * Bit 1 means the view model was replaced, bit 2 means its property id 4 changed, and bit 4
     * means a full rebind was requested. Every read and write happens inside synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        // Copying and clearing in one locked step keeps any flag set by another thread during this
        // pass for the next pass, instead of losing it.
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PetWidgetConfigureViewModel viewModel = this.viewModel;
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelSearchAdapter = null;
        // Mask 7 covers all three bits, so any pending change re-reads the adapter. For example,
        // flags 2 (only property 4 changed) give 2 & 7 = 2, which is non-zero. With a null view
        // model the adapter stays null and is still passed to the setup helper.
        if ((mDirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                viewModelSearchAdapter = viewModel.getSearchAdapter();
            }
        }
        if ((mDirtyFlags & 7L) != 0) {
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, viewModelSearchAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still matches mask 7, so the next executeBindings reapplies the adapter
            // whatever the earlier flags were.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (variableId == 0) {
            PetWidgetConfigureViewModel viewModel = (PetWidgetConfigureViewModel) variable;
            // Observes the new view model as local field 0, so its property changes arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 1L;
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
            case 0:
                PetWidgetConfigureViewModel changedViewModel = (PetWidgetConfigureViewModel) object;
                // field 0 means every property of the view model changed
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                } else if (fieldId == 4) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }


    public ActivityPetWidgetConfigureBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root,
                                                 MaterialButton button, ConstraintLayout layout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, button, layout, recyclerView);
    }
}
