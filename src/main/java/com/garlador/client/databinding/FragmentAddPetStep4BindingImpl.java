/*
 * Fills the two inputs of the text-entry add-pet step from the view model's pet, using the bit
 * flags in dirtyFlags: 0x1 and 0x2 for the included titles, 0x4 for the view model, 0x8 for
 * property 226, 0x10 for property 211 and 0x20 for a full pass. nameInput shows the pet's licence
 * and noteInput its microchip. Each value is recomputed and written only when its mask matches.
 * For example, a change to property 226 sets 0x8, which matches 0x2c but not 0x34, so only
 * noteInput is rewritten. Text watchers and the constant titles are set only on a full pass.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.AddPetStepViewModel;

import moments.ObjectAdapter;

import app.codec2.ReaderWriterHolder;

public class FragmentAddPetStep4BindingImpl extends FragmentAddPetStep4Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The two included title layouts hang under the view at index 1 and take binding indices 4
        // and 5 of 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"view_form_title", "view_form_title"},
                new int[]{4, 5},
                new int[]{2131559191, 2131559191});
    }

    /**
     * These two fields are passed to setTextWatcher as the after-change argument on each full
     * pass.
     */
    public ObjectAdapter nameInputandroidTextAttrChanged;
    public ReaderWriterHolder noteInputandroidTextAttrChanged;
    /**
     * Set under the object lock by callbacks and setVariable, and cleared only at the start of
     * executeBindings.
     */
    public long dirtyFlags;

    public FragmentAddPetStep4BindingImpl(DataBindingComponent bindingComponent, View root,
            TextInputEditText nameInput, TextInputEditText noteInput, ViewFormTitleBinding nameTitle,
            ViewFormTitleBinding noteTitle) {
        super(bindingComponent, root, nameInput, noteInput, nameTitle, noteTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks the local flags under the lock first, then each included title binding.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noteTitle.hasPendingBindings()) {
            return true;
        }
        if (nameTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 falls within every mask in executeBindings, so the next pass rebinds all values
            // and reinstalls the watchers.
            dirtyFlags = 32L;
        }
        noteTitle.invalidateAll();
        nameTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slots given to updateRegistration; any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNoteTitle((ViewFormTitleBinding) object, fieldId);
            case 1:
                return onChangeNameTitle((ViewFormTitleBinding) object, fieldId);
            case 2:
                return onChangeViewModel((AddPetStepViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoteTitle(ViewFormTitleBinding noteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameTitle(ViewFormTitleBinding NameTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(AddPetStepViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model as changed; 226 drives the microchip in noteInput
        // and 211 the licence in nameInput.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noteTitle.setLifecycleOwner(lifecycleOwner);
        nameTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Observing slot 2 lets the view model's property notifications reach onChangeViewModel,
        // and 0x4 refreshes both inputs.
        if (variableId == 0) {
            AddPetStepViewModel ViewModel = (AddPetStepViewModel) variable;
            updateRegistration(2, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                dirtyFlags |= 0x4L;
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
            // The flags are copied and zeroed under the lock, so changes made during the pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddPetStepViewModel viewModel = this.mViewModel;
        String viewModelLicence;
        String viewModelMicrochip;

        if ((dirtyFlags & 0x3cL) != 0L) {
            // A missing pet yields an empty string that clears the field, while a missing view
            // model yields null.
            if ((dirtyFlags & 0x34L) != 0L && viewModel != null) {
                PetEntity pet = viewModel.pet;
                viewModelLicence = pet == null ? "" : pet.getLicence();
            } else {
                viewModelLicence = null;
            }
            if ((dirtyFlags & 0x2cL) != 0L && viewModel != null) {
                PetEntity pet = viewModel.pet;
                viewModelMicrochip = pet == null ? "" : pet.getMicrochip();
            } else {
                viewModelMicrochip = null;
            }
        } else {
            // Both stay null here, but they are not written, because each write below uses a mask
            // inside 0x3c.
            viewModelMicrochip = null;
            viewModelLicence = null;
        }

        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelLicence);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Watchers are installed only on a full pass, so a change to the listener fields needs
            // invalidateAll before it takes effect.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, noteInputandroidTextAttrChanged);
            // The titles are constant strings, so they are written only on a full pass.
            this.nameTitle.setTitle(getRoot().getResources().getString(2132018795));
            this.nameTitle.setExpanded(Boolean.TRUE);
            this.noteTitle.setTitle(getRoot().getResources().getString(2132018804));
            this.noteTitle.setExpanded(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            TextViewBindingAdapter.setText(this.noteInput, viewModelMicrochip);
        }
        // The included title bindings run last so their pending changes apply in this same pass.
        executeBindingsOn(noteTitle);
        executeBindingsOn(nameTitle);
    }
}
