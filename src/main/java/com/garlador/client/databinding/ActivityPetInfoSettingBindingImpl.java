/*
 * Binds a pet feature settings screen to a PetInfoSettingViewModel: four switches show the health,
 * diet, behavior and grooming flags of the model's settings object, and a progress bar follows the
 * model's loading LiveData. The model is registered in local slot 1 and the LiveData in slot 0.
 * Their change notifications set bits in mDirtyFlags, and executeBindings takes and clears those
 * bits under the lock, then updates only the matching views. Four listener objects built in the
 * constructor are attached to the switches only during a full invalidation.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.data.PetFeatureSettings;
import com.garlador.client.ui.pet.PetInfoSettingViewModel;

import binding2.MultiListener;

import moments.ObjectAdapter;

import app.codec2.ReaderWriterHolder;

import app.listener.CallbackAdapter;

public class ActivityPetInfoSettingBindingImpl extends ActivityPetInfoSettingBinding {

    /**
     * Six views bound only by id, mapped to slots 6 to 11; the constructor reads them as a toolbar
     * and five text views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * mCallback4, mCallback2, mCallback5 and mCallback3 are attached to switches 1, 2, 3 and 4
     * respectively.
     */
    public final MultiListener mCallback4;
    public final ObjectAdapter mCallback2;
    public final ReaderWriterHolder mCallback5;
    public final CallbackAdapter mCallback3;
    /**
     * Switches for health, diet, behavior and grooming, in that order.
     */
    public final SwitchMaterial mboundView1;
    public final SwitchMaterial mboundView2;
    public final SwitchMaterial mboundView3;
    public final SwitchMaterial mboundView4;
    /**
     * Visible while loading is true, gone otherwise.
     */
    public final ProgressBar mboundView5;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 6);
        sViewsWithIds.put(2131363750, 7);
        sViewsWithIds.put(2131363792, 8);
        sViewsWithIds.put(2131363757, 9);
        sViewsWithIds.put(2131363708, 10);
        sViewsWithIds.put(2131363785, 11);
    }

    public ActivityPetInfoSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No includes, so null is passed; the twelve slots hold the root, five tagged views and
        // six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityPetInfoSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the loading LiveData, slot 1 for the view model.
        super(bindingComponent, root, 2);
        Toolbar toolbar = (Toolbar) bindings[6];
        AppCompatTextView diet = (AppCompatTextView) bindings[10];
        AppCompatTextView behavior = (AppCompatTextView) bindings[7];
        AppCompatTextView grooming = (AppCompatTextView) bindings[9];
        AppCompatTextView health = (AppCompatTextView) bindings[11];
        AppCompatTextView moduleManager = (AppCompatTextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SwitchMaterial) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwitchMaterial) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SwitchMaterial) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SwitchMaterial) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Listeners that write the switch states back to the view model
        mCallback4 = new MultiListener(this, 12);
        mCallback2 = new ObjectAdapter(this, 12);
        mCallback5 = new ReaderWriterHolder(this, 10);
        mCallback3 = new CallbackAdapter(this, 12);
        // invalidateAll sets 0x40, the only bit that attaches these listeners, so the first pass
        // wires them up.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is contained in every mask tested in executeBindings, so this single bit forces
            // a full pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is accepted. Registering the model in slot 1 routes its notifications
        // to onChangeViewModel. Bit 0x2 is in every mask, so a new model refreshes every switch
        // and re-reads the loading LiveData.
        if (variableId == 0) {
            PetInfoSettingViewModel model = (PetInfoSettingViewModel) variable;
            updateRegistration(1, model);
            this.viewModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        // Slot 0 is the loading LiveData, registered in executeBindings; slot 1 is the model,
        // registered in setVariable.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((PetInfoSettingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        // Only field id 0 is accepted; it marks bit 0x1, which among the view masks only the
        // progress-bar mask 0x43 contains.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Field ids are the generated BR constants of the view model's bindable properties.
    private boolean onChangeViewModel(PetInfoSettingViewModel ViewModel, int fieldId) {
        // Id 0 (all properties) sets the model bit 0x2. Ids 142, 138, 136 and 141 each set one
        // bit, for the health, diet, behavior and grooming switches respectively. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 142) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 138) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 136) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 141) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes made during this pass set
        // fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxViewModelSettingsEnableHealth = false;
        boolean safeUnboxViewModelSettingsEnableGrooming = false;
        int viewModelLoadingVisibility = 0;
        PetInfoSettingViewModel viewModel = this.viewModel;
        boolean safeUnboxViewModelSettingsEnableBehavior = false;
        boolean safeUnboxViewModelSettingsEnableDiet = false;

        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                Boolean viewModelLoadingGetValue = null;

                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // The LiveData is re-registered on every evaluation, so a replaced LiveData or a
                // null model moves or drops the observation; its updates reach this binding only
                // once a lifecycle owner is set.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // A null or false value gives GONE and true gives VISIBLE; bits 0x80 and 0x100 are
                // set only in this local copy.
                boolean safeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if (safeUnboxViewModelLoadingGetValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }

                viewModelLoadingVisibility = safeUnboxViewModelLoadingGetValue ? View.VISIBLE : View.GONE;
            }

            // A null model leaves the value null, and a null settings object gives FALSE;
            // safeUnbox turns null into false, so in each of these cases the switch ends up
            // unchecked, as in the three blocks below.
            if ((dirtyFlags & 0x62L) != 0) {
                Boolean viewModelSettingsEnableGrooming = null;
                if (viewModel != null) {
                    PetFeatureSettings viewModelSettings = viewModel.settings;
                    viewModelSettingsEnableGrooming = viewModelSettings == null ? Boolean.FALSE : viewModelSettings.enableGrooming;
                }
                safeUnboxViewModelSettingsEnableGrooming = ViewDataBinding.safeUnbox(viewModelSettingsEnableGrooming);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                Boolean viewModelSettingsEnableBehavior = null;
                if (viewModel != null) {
                    PetFeatureSettings viewModelSettings = viewModel.settings;
                    viewModelSettingsEnableBehavior = viewModelSettings == null ? Boolean.FALSE : viewModelSettings.enableBehavior;
                }
                safeUnboxViewModelSettingsEnableBehavior = ViewDataBinding.safeUnbox(viewModelSettingsEnableBehavior);
            }
            if ((dirtyFlags & 0x46L) != 0) {
                Boolean viewModelSettingsEnableHealth = null;
                if (viewModel != null) {
                    PetFeatureSettings viewModelSettings = viewModel.settings;
                    viewModelSettingsEnableHealth = viewModelSettings == null ? Boolean.FALSE : viewModelSettings.enableHealth;
                }
                safeUnboxViewModelSettingsEnableHealth = ViewDataBinding.safeUnbox(viewModelSettingsEnableHealth);
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                Boolean viewModelSettingsEnableDiet = null;
                if (viewModel != null) {
                    PetFeatureSettings viewModelSettings = viewModel.settings;
                    viewModelSettingsEnableDiet = viewModelSettings == null ? Boolean.FALSE : viewModelSettings.enableDiet;
                }
                safeUnboxViewModelSettingsEnableDiet = ViewDataBinding.safeUnbox(viewModelSettingsEnableDiet);
            }
        }

        if ((dirtyFlags & 0x46L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, safeUnboxViewModelSettingsEnableHealth);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // On a full pass this runs after switch 1 is set but before switches 2 to 4, so only
            // those three already have their listener when their checked state is first applied.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mCallback4);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mCallback2);
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, mCallback5);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, mCallback3);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, safeUnboxViewModelSettingsEnableDiet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, safeUnboxViewModelSettingsEnableBehavior);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, safeUnboxViewModelSettingsEnableGrooming);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Visibility changes only when loading, the model or a full invalidation is dirty.
            this.mboundView5.setVisibility(viewModelLoadingVisibility);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
