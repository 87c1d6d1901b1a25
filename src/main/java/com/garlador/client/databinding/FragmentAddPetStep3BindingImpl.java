/*
 * Keeps the add-pet option step in step with its view model through bit flags in dirtyFlags: 0x1
 * and 0x2 for the included title bindings, 0x4 for the view model, 0x8 and 0x10 for two of its
 * properties, and 0x20 for a full pass. Callbacks and setVariable only set bits and ask for a
 * rebind. executeBindings then takes and clears the bits, reads the pet's neutered state, the date
 * text and the click listener for each mask that matches, and writes them to the views. For
 * example, after property 241 changes only 0x10 is set, so the hint text is refreshed while the
 * selection and visibility stay untouched.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.AddPetStepNeuteredListener;

import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.AddPetStepFragment;
import com.garlador.client.ui.pet.AddPetStepViewModel;

public class FragmentAddPetStep3BindingImpl extends FragmentAddPetStep3Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * One listener is created on first need and kept, and later passes only point it at the
     * current view model.
     */
    public AddPetStepNeuteredListener clickHandler;

    /**
     * Bits are set under the object lock by the change callbacks and setVariable, and cleared only
     * in executeBindings.
     */
    public long dirtyFlags;

    static {
        // The two included form-title layouts sit inside the view at binding index 1 and take
        // indices 5 and 6 out of 7 bindings; both use the same layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"view_form_title", "view_form_title"},
                new int[]{5, 6},
                new int[]{2131559191, 2131559191});
    }

    public FragmentAddPetStep3BindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatTextView optionLabelA, AppCompatTextView optionLabelB, AppCompatTextView hintText,
            ViewFormTitleBinding ageTitle, ViewFormTitleBinding weightTitle) {
        super(bindingComponent, root, optionLabelA, optionLabelB, hintText, ageTitle, weightTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock, then each included title binding is asked in turn, so
        // a pending change in either title counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (weightTitle.hasPendingBindings()) {
            return true;
        }
        if (ageTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 falls within every mask checked in executeBindings, so the next pass recomputes
            // everything, including the constant titles.
            dirtyFlags = 32L;
        }
        weightTitle.invalidateAll();
        ageTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true tells
        // ViewDataBinding the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeWeightTitle((ViewFormTitleBinding) object, fieldId);
            case 1:
                return onChangeAgeTitle((ViewFormTitleBinding) object, fieldId);
            case 2:
                return onChangeViewModel((AddPetStepViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWeightTitle(ViewFormTitleBinding WeightTitle, int fieldId) {
        // Field id 0 stands for a change to the whole observed object.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgeTitle(ViewFormTitleBinding ageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(AddPetStepViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x4, which refreshes all view-model-driven values; 240 sets
        // 0x8, which only recomputes the neutered state, and 241 sets 0x10, which only refreshes
        // the hint text.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 241) {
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
        weightTitle.setLifecycleOwner(lifecycleOwner);
        ageTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Registering in slot 2 routes the view model's property notifications to
        // onChangeViewModel; passing null drops the registration, and the next pass clears the
        // hint and the click listeners.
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
            // The bits are copied and reset inside the lock, so a change arriving during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddPetStepViewModel viewModel = mViewModel;
        boolean neuter = false;
        int neuterVisibility = 0;
        AddPetStepNeuteredListener listener = null;
        String viewModelDeathDateText = null;

        if ((dirtyFlags & 0x3cL) != 0L) {
            if ((dirtyFlags & 0x2cL) != 0L) {
                Boolean petNeuter;
                if (viewModel != null) {
                    PetEntity pet = viewModel.pet;
                    // No view model gives a null Boolean and no pet gives FALSE; safeUnbox turns
                    // both into false, so either case hides the hint and the age title.
                    petNeuter = pet == null ? Boolean.FALSE : Boolean.valueOf(pet.isNeuter());
                } else {
                    petNeuter = null;
                }
                neuter = ViewDataBinding.safeUnbox(petNeuter);
                // These two bits are set only in the local copy, and they record which branch was
                // taken in this pass.
                dirtyFlags |= neuter ? 0x80L : 0x40L;
                // the hint and the age title are only shown for neutered pets
                if (!neuter) {
                    // neuterVisibility starts at 0, View.VISIBLE, so a neutered pet leaves both
                    // views visible.
                    neuterVisibility = View.GONE;
                }
            }
            // With no view model the text stays null and the hint is cleared when 0x4, 0x10 or
            // 0x20 is set.
            if ((dirtyFlags & 0x34L) != 0L && viewModel != null) {
                viewModelDeathDateText = viewModel.getNeuterDateText();
            }
            if ((dirtyFlags & 0x24L) != 0L && viewModel != null) {
                // When the view model is null the local listener stays null, so the set below
                // removes the click listeners.
                listener = this.clickHandler;
                if (listener == null) {
                    listener = new AddPetStepNeuteredListener();
                    this.clickHandler = listener;
                }
                listener.viewModel = viewModel;
            }
        }

        if ((dirtyFlags & 0x2cL) != 0L) {
            // Both labels receive the same flag.
            AddPetStepFragment.setOptionSelected(this.optionLabelA, neuter);
            AddPetStepFragment.setOptionSelected(this.optionLabelB, neuter);
            this.hintText.setVisibility(neuterVisibility);
            this.ageTitle.getRoot().setVisibility(neuterVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.optionLabelA.setOnClickListener(listener);
            this.optionLabelB.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, viewModelDeathDateText);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The titles are constant, so they are set only on a full pass that follows
            // invalidateAll.
            this.ageTitle.setTitle(getRoot().getResources().getString(2132018135));
            this.ageTitle.setExpanded(Boolean.TRUE);
            this.weightTitle.setTitle(getRoot().getResources().getString(2132018136));
            this.weightTitle.setExpanded(Boolean.TRUE);
        }
        // The included bindings run after this one so their own pending changes are applied in the
        // same pass.
        executeBindingsOn(weightTitle);
        executeBindingsOn(ageTitle);
    }
}
