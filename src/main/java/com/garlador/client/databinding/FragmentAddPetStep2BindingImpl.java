/*
 * Binds the second add-pet step to an AddPetStepViewModel: adoption and birthday texts, the weight
 * text with its focus listener and unit icon, the neutered switch and three included form titles.
 * onFieldChange sets one dirty bit per view-model property. executeBindings then clears the bits
 * and rewrites only the views whose masks match. The constructor takes ready views and does not
 * call invalidateAll, so mDirtyFlags starts at 0. The full-refresh bit 0x100 and the one-time
 * setup therefore come only from a later invalidateAll.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.util3.UnitFormat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.ui.pet.AddPetStepViewModel;

import app.ui.listeners.ListenerAdapter;

import binding2.MultiListener;

import app.listeners.MultiFieldFocusListener;

public class FragmentAddPetStep2BindingImpl extends FragmentAddPetStep2Binding {

    /**
     * Layout tables: out of ten slots, the three "view_form_title" includes sit inside slot 1 at
     * slots 6 to 8, and the view with id checked sits at slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1,
            new String[] {"view_form_title", "view_form_title", "view_form_title"},
            new int[] {6, 7, 8},
            new int[] {2131559191, 2131559191, 2131559191});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlador.client.R.id.checked, 9);
    }
    // listeners
    public MultiFieldFocusListener etWeightAndroidViewViewOnFocusChange;
    /**
     * These two are passed as inverse listeners in the one-time setup. The focus listener above is
     * created lazily in executeBindings and afterwards only retargeted.
     */
    public ListenerAdapter etWeightandroidTextAttrChanged1;
    public MultiListener checkedAndroidCheckedAttrChanged;
    // State
    public long mDirtyFlags;

    /**
     * Stores the supplied views only. The first pass writes something only after setVariable or
     * invalidateAll has set a bit.
     */
    public FragmentAddPetStep2BindingImpl(DataBindingComponent component, View view, AppCompatTextView dateValue,
            AppCompatTextView textLabel, TextInputEditText weightInput, SwitchMaterial neutered,
            ViewFormTitleBinding secondFormTitle, ViewFormTitleBinding thirdFormTitle,
            ViewFormTitleBinding firstFormTitle) {
        super(component, view, dateValue, textLabel, weightInput, neutered, secondFormTitle, thirdFormTitle,
                firstFormTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask of executeBindings, so the next pass rewrites all views
                // and repeats the one-time setup.
                mDirtyFlags = 0x100L;
        }
        firstFormTitle.invalidateAll();
        secondFormTitle.invalidateAll();
        thirdFormTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Any included title with pending work also makes this binding pending.
        if (firstFormTitle.hasPendingBindings()) {
            return true;
        }
        if (secondFormTitle.hasPendingBindings()) {
            return true;
        }
        if (thirdFormTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so the three included titles use the same lifecycle owner.
        super.setLifecycleOwner(owner);
        firstFormTitle.setLifecycleOwner(owner);
        secondFormTitle.setLifecycleOwner(owner);
        thirdFormTitle.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            AddPetStepViewModel viewModel = (AddPetStepViewModel) variable;
            // Registered as local field 2, so the view model's property changes arrive in case 2
            // of onFieldChange.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x4 is in every view-model mask, so a new view model refreshes all bound
                // views, but not the one-time setup under 0x100.
                mDirtyFlags |= 0x4L;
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
            case 0 : {
                // The title bindings in slots 0, 1 and 3 set bits 0x1, 0x2 and 0x8. No mask in
                // executeBindings reads these bits, so they only keep hasPendingBindings true
                // until the next pass.
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                AddPetStepViewModel viewModel = (AddPetStepViewModel) object;
                // each bound property id of the view model marks its own dirty bit
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                // Worked example: id 454 sets 0x10. On the next pass 0x10 matches only the outer
                // mask and 0x114, so just the weight text is rewritten.
                if (fieldId == 454) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                if (fieldId == 12) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                if (fieldId == 37) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                // Id 5 sets 0x80, which only mask 0x184 uses, so just the neutered switch is
                // updated.
                if (fieldId == 5) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            default :
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddPetStepViewModel viewModel = this.mViewModel;
        String viewModelAdoptDateText;
        MultiFieldFocusListener weightFocusListener;
        int weightUnitIcon;
        boolean viewModelIsNeutered;
        String viewModelWeight;
        String viewModelBirthdayText;

        // 0x1F4 is the union of all view-model masks below. When none of these bits is set, no
        // view is written and only the included titles run.
        if ((dirtyFlags & 0x1F4L) != 0L) {
            viewModelAdoptDateText = (dirtyFlags & 0x124L) != 0L && viewModel != null ? viewModel.getAdoptDateText() : null;
            // The focus listener and unit icon depend only on bit 0x4 and bit 0x100. A change of
            // weight unit therefore shows only after a new view model or invalidateAll.
            if ((dirtyFlags & 0x104L) != 0L) {
                Integer weightUnitIconRes;
                if (viewModel != null) {
                    // the end icon of the weight field follows the weight unit
                    weightUnitIconRes = !UnitFormat.getWeightUnitLabel().equals("LB") ? Integer.valueOf(2131231661) : Integer.valueOf(2131231925);
                    // Created once; later passes only replace its viewModel.
                    weightFocusListener = this.etWeightAndroidViewViewOnFocusChange;
                    if (weightFocusListener == null) {
                        weightFocusListener = new MultiFieldFocusListener(2);
                        this.etWeightAndroidViewViewOnFocusChange = weightFocusListener;
                    }
                    weightFocusListener.viewModel = viewModel;
                } else {
                    weightUnitIconRes = null;
                    weightFocusListener = null;
                }
                // With no view model the boxed id is null and safeUnbox gives 0. Passing 0 as the
                // end drawable leaves the field without an icon.
                weightUnitIcon = ViewDataBinding.safeUnbox(weightUnitIconRes);
            } else {
                weightUnitIcon = 0;
                weightFocusListener = null;
            }
            // isNeutered defaults to false, so a null view model unchecks the switch.
            viewModelIsNeutered = (dirtyFlags & 0x184L) != 0L && viewModel != null ? viewModel.isNeutered : false;
            viewModelWeight = (dirtyFlags & 0x114L) != 0L && viewModel != null ? viewModel.weight : null;
            viewModelBirthdayText = (dirtyFlags & 0x144L) != 0L && viewModel != null ? viewModel.getBirthdayText() : null;
        } else {
            weightUnitIcon = 0;
            viewModelIsNeutered = false;
            viewModelBirthdayText = null;
            viewModelAdoptDateText = null;
            weightFocusListener = null;
            viewModelWeight = null;
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            TextViewBindingAdapter.setText(this.dateValue, viewModelAdoptDateText);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel, viewModelBirthdayText);
        }
        if ((dirtyFlags & 0x114L) != 0L) {
            TextViewBindingAdapter.setText(this.weightInput, viewModelWeight);
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            // When the view model is null, the listener passed here is null, which removes any
            // earlier focus listener.
            this.weightInput.setOnFocusChangeListener(weightFocusListener);
            this.weightInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, weightUnitIcon, 0);
        }
        // set up once, on the first pass after invalidateAll()
        if ((dirtyFlags & 0x100L) != 0L) {
            // Watchers and title texts are set only on a full refresh, so view-model changes do
            // not re-apply them; all three titles start expanded.
            TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, etWeightandroidTextAttrChanged1);
            CompoundButtonBindingAdapter.setListeners(this.neutered, null, checkedAndroidCheckedAttrChanged);
            this.secondFormTitle.setTitle(getRoot().getResources().getString(2132017222));
            this.secondFormTitle.setExpanded(Boolean.TRUE);
            this.thirdFormTitle.setTitle(getRoot().getResources().getString(2132017282));
            this.thirdFormTitle.setExpanded(Boolean.TRUE);
            this.firstFormTitle.setTitle(getRoot().getResources().getString(2132019093));
            this.firstFormTitle.setExpanded(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.neutered, viewModelIsNeutered);
        }
        // Included titles run on every pass and do work only when they have pending changes of
        // their own.
        ViewDataBinding.executeBindingsOn(firstFormTitle);
        ViewDataBinding.executeBindingsOn(secondFormTitle);
        ViewDataBinding.executeBindingsOn(thirdFormTitle);
    }
}
