/*
 * Binds the pet-added confirmation screen to an AddPetCompletedViewModel and to its completed
 * LiveData. The view model is observed as local field 1 (dirty bit 2) and the LiveData as local
 * field 0 (dirty bit 1); invalidateAll sets bit 4. When any of these bits is set, executeBindings
 * reads the LiveData value to set the progress bar's visibility. It reattaches the done button
 * listener only for bits 2 and 4.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garlador.client.R;
import com.garlador.client.ui.pet.AddPetCompletedViewModel;

import app.listeners.AddPetCompletedClickListener;

public class ActivityAddPetCompletedBindingImpl extends ActivityAddPetCompletedBinding {

    public static final SparseIntArray titleBarIds = new SparseIntArray();

    static {
        titleBarIds.put(R.id.title_bar, 3);
        titleBarIds.put(R.id.titleImage, 4);
        titleBarIds.put(R.id.titleText, 5);
        titleBarIds.put(R.id.subtitleText, 6);
        titleBarIds.put(R.id.buttonContainer, 7);
    }

    public AddPetCompletedClickListener clickListener;

    public long pendingBindings = -1L;

    public final ProgressBar loadingProgress;

    public ActivityAddPetCompletedBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Eight slots: the root, the done button and the progress bar come from binding tags, and
        // the other five views come from titleBarIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, titleBarIds));
    }

    private ActivityAddPetCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, the button container, and slot 1, the done button, go to the superclass; slots 3
        // to 6 are read into locals only.
        super(bindingComponent, root, (LinearLayoutCompat) bindings[7], (AppCompatTextView) bindings[1]);
        final AppCompatImageView titleImage = (AppCompatImageView) bindings[4];
        final Toolbar titleBar = (Toolbar) bindings[3];
        final AppCompatTextView subtitleText = (AppCompatTextView) bindings[6];
        final AppCompatTextView titleText = (AppCompatTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingProgress = (ProgressBar) bindings[2];
        this.loadingProgress.setTag(null);
        this.doneButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so visibility and the listener are set before any view
        // model arrives.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 lies in masks 7 and 6, so both the visibility and the listener are refreshed.
            pendingBindings = 4L;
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
            AddPetCompletedViewModel viewModel = (AddPetCompletedViewModel) variable;
            // The view model uses local field 1, leaving field 0 for the LiveData registered in
            // executeBindings.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                pendingBindings |= 2L;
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
                // Case 0 is the completed LiveData. A new value sets bit 1, which with mask 7
                // updates the progress bar, but since 1 & 6 is zero it leaves the listener alone.
                LiveData<Boolean> viewModelCompleted = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        pendingBindings |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                AddPetCompletedViewModel changedViewModel = (AddPetCompletedViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        pendingBindings |= 2L;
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
            pendingBindings = 0L;
        }
        int loadingProgressVisibility = 0;
        AddPetCompletedClickListener doneListener = null;
        LiveData<Boolean> completed = null;
        Boolean completedValue = null;
        AddPetCompletedViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7L) != 0) {

            completed = (viewModel != null) ? viewModel.completed : null;
            // Registering on every pass keeps the observer on whichever LiveData the current view
            // model holds; passing null drops the old observation.
            updateLiveDataRegistration(0, completed);

            completedValue = (completed != null) ? completed.getValue() : null;
            // safeUnbox turns a missing view model, missing LiveData or unset value into false, so
            // in those cases the progress bar is gone.
            boolean isCompleted = ViewDataBinding.safeUnbox(completedValue);
            if ((dirtyFlags & 7L) != 0) {
                if (isCompleted) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // The progress bar is only shown once the view model reports completion
            loadingProgressVisibility = isCompleted ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    // The listener is made once and pointed at the current view model through
                    // owner; with no view model the done button's click handler is cleared.
                    doneListener = (clickListener == null) ? (clickListener = new AddPetCompletedClickListener()) : clickListener;
                    doneListener.owner = viewModel;
                }
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }
        if ((dirtyFlags & 6L) != 0) {
            this.doneButton.setOnClickListener(doneListener);
        }
    }

}
