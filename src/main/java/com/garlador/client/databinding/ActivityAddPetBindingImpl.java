/*
 * Binds the add-pet wizard to an AddPetViewModel; the only bound behaviour is the save button's
 * click listener. Setting the view model, or a change notification from it, sets bit 1, and
 * invalidateAll sets bit 2. executeBindings reattaches the listener when either bit is set.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.R;
import com.garlador.client.ui.pet.AddPetViewModel;

import app.listeners.AddPetSaveClickListener;

public class ActivityAddPetBindingImpl extends ActivityAddPetBinding {

    public static final SparseIntArray titleBarIds = new SparseIntArray();

    static {
        titleBarIds.put(R.id.back_button, 2);
        titleBarIds.put(R.id.title_bar, 3);
        titleBarIds.put(R.id.buttonContainer, 4);
        titleBarIds.put(R.id.placeholder2, 5);
        titleBarIds.put(R.id.viewPager2, 6);
        titleBarIds.put(R.id.divider, 7);
        titleBarIds.put(R.id.indicator, 8);
        titleBarIds.put(R.id.stepNext, 9);
    }

    public AddPetSaveClickListener clickListener;

    /**
     * Starts at zero and the constructor schedules no bind, so nothing is attached to the save
     * button until setVariable or invalidateAll sets a bit.
     */
    public long pendingBindings;

    public ActivityAddPetBindingImpl(DataBindingComponent bindingComponent, View root, MaterialTextView stepTitle, MaterialButton nextButton, MaterialButton saveButton, LinearLayoutCompat stepContainer, LinearProgressIndicator progressIndicator, ViewPager2 pager, AppCompatImageButton previousButton) {
        super(bindingComponent, root, stepTitle, nextButton, saveButton, stepContainer, progressIndicator, pager, previousButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so a full refresh reattaches the save listener even when
            // the view model is unchanged.
            pendingBindings = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingBindings != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            AddPetViewModel viewModel = (AddPetViewModel) variable;
            // Observes the new view model under local field 0, dropping the previous one, so its
            // notifications come back through onFieldChange.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                pendingBindings |= 1;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                AddPetViewModel changedViewModel = (AddPetViewModel) object;
                // Only the any-property id 0 is tracked; other field ids return false and leave
                // the bits untouched.
                if (fieldId == 0) {
                    synchronized (this) {
                        pendingBindings |= 1;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingBindings;
            // Clearing under the lock means a notification arriving during the pass schedules
            // another pass instead of being dropped.
            pendingBindings = 0;
        }
        AddPetViewModel viewModel = this.viewModel;
        AddPetSaveClickListener saveListener = null;

        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                // The one listener instance is kept and only repointed at the current view model;
                // with a null view model saveListener stays null and the button loses its click
                // handler.
                saveListener = (clickListener == null) ? (clickListener = new AddPetSaveClickListener()) : clickListener;
                saveListener.viewModel = viewModel;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.saveButton.setOnClickListener(saveListener);
        }
    }

}
