/*
 * Binds the personal-info form to a PersonalInfoViewModel. setVariable stores the model in slot 0,
 * the can-save LiveData is observed in slot 1, and each reported change sets one bit in
 * mDirtyFlags. executeBindings then reads and clears those bits and refreshes only the views tied
 * to them. Values come from the model's user entity (mobile, nickname, avatar, gender, birthday)
 * and from dataChanged, which enables the save button. The save and gender click listeners are
 * created once, cached in fields and pointed at the current model on each rebind.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.pet.AddPetStepFragment;
import com.garlador.client.ui.setting.PersonalInfoViewModel;

import app.listeners.PersonalInfoGenderClickListener;
import app.listeners.PersonalInfoSaveClickListener;
import app.activity.CallbackHub;
import app.feedback2.ViewBindingListener;
import app.analytics.ColorUtils2;
import app.util3.TimeFormatter;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This cached listener is reused across rebinds; only its owner is swapped, so the button
     * keeps the same instance.
     */
    public PersonalInfoSaveClickListener mViewModelOnSaveClickedKotlinJvmFunctionsFunction0;
    public PersonalInfoGenderClickListener mViewModelOnGenderClickedKotlinJvmFunctionsFunction1;
    /**
     * Passed to the mobile input as its text watcher during the initial bind.
     */
    public CallbackHub mViewModelMobileAndroidComTextingInputTextInputViewEditTextAndroidTextAttrChanged;
    public ViewBindingListener nicknameInputandroidTextAttrChanged;

    static {
        sViewsWithIds.put(2131363636, 9);
        sViewsWithIds.put(2131363857, 10);
        sViewsWithIds.put(2131363933, 11);
        sViewsWithIds.put(2131363709, 12);
        sViewsWithIds.put(2131363849, 13);
    }

    public ActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton saveButton,
            AppCompatTextView sexOption1, AppCompatTextView sexOption2, AppCompatTextView sexOption3,
            AppCompatTextView birthdayText, TextInputEditText mobileInput, TextInputEditText nicknameInput,
            ShapeableImageView avatarImage, AppCompatTextView accountText) {
        // Nothing is marked dirty here. invalidateAll sets the initial flag 0x80, which the first
        // full bind needs.
        super(bindingComponent, root, saveButton, sexOption1, sexOption2, sexOption3, birthdayText, mobileInput,
                nicknameInput, avatarImage, accountText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x80 is set, and every mask in executeBindings includes it, so a full
            // invalidation refreshes all views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is accepted; other ids return false without changes.
        if (variableId == 0) {
            PersonalInfoViewModel ViewModel = (PersonalInfoViewModel) variable;
            // Slot 0 routes the model's property changes to onChangeViewModel.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                // Every model-driven mask (0xc1, 0x81, 0x85, 0xa1, 0x83, 0x89, 0x91) contains 0x1,
                // so a new model refreshes all of those views.
                mDirtyFlags |= 0x1L;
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
            case 0:
                return onChangeViewModel((PersonalInfoViewModel) object, fieldId);
            case 1:
                return onChangeViewModelCanSave((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PersonalInfoViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed. Each other id marks one view group; for
        // example, a gender change sets 0x10, which re-runs only the 0x91 section that restyles
        // the three options.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // avatar
            case 421: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // nickname input text
            case 243: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // gender
            case 348: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // birthday
            case 37: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // mobile input text
            case 285: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCanSave(LiveData ViewModelCanSave, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes reported during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PersonalInfoViewModel viewModel = this.mViewModel;
        int appConfigMainColorInt = 0;
        String viewModelMobile;
        PersonalInfoSaveClickListener viewModelOnSaveClicked;
        PersonalInfoGenderClickListener viewModelOnGenderClicked;
        String viewModelBirthDate;
        boolean viewModelCanSaveValue;
        String viewModelNickName;
        int viewModelGender;
        String viewModelAvatarUrl;

        // 0xff is every flag, so this block runs whenever anything is dirty. The else branch gives
        // the same values as a pass with a null model.
        if ((dirtyFlags & 0xffL) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L && viewModel != null) {
                UserEntity viewModelUser = viewModel.user;
                // A model without a user shows an empty mobile number; without a model the value
                // stays null.
                viewModelMobile = viewModelUser == null ? "" : viewModelUser.getMobile();
            } else {
                viewModelMobile = null;
            }
            if ((dirtyFlags & 0x81L) != 0L && viewModel != null) {
                // Listeners are refreshed only under 0x81. A null model leaves both null, so the
                // click handlers below are removed.
                viewModelOnSaveClicked = this.mViewModelOnSaveClickedKotlinJvmFunctionsFunction0;
                if (viewModelOnSaveClicked == null) {
                    viewModelOnSaveClicked = new PersonalInfoSaveClickListener();
                    this.mViewModelOnSaveClickedKotlinJvmFunctionsFunction0 = viewModelOnSaveClicked;
                }
                viewModelOnSaveClicked.owner = viewModel;
                viewModelOnGenderClicked = this.mViewModelOnGenderClickedKotlinJvmFunctionsFunction1;
                if (viewModelOnGenderClicked == null) {
                    viewModelOnGenderClicked = new PersonalInfoGenderClickListener();
                    this.mViewModelOnGenderClickedKotlinJvmFunctionsFunction1 = viewModelOnGenderClicked;
                }
                viewModelOnGenderClicked.owner = viewModel;
            } else {
                viewModelOnSaveClicked = null;
                viewModelOnGenderClicked = null;
            }
            UserEntity avatarUser;
            if ((dirtyFlags & 0x85L) != 0L && viewModel != null && (avatarUser = viewModel.user) != null
                    && avatarUser.getProfileUrl() != null) {
                // For example, a profile path "u/1" becomes AppConfig.ossBaseUrl + "u/1_150x150".
                // A missing model, user or path gives null.
                viewModelAvatarUrl = AppConfig.ossBaseUrl + viewModel.user.getProfileUrl() + "_150x150";
            } else {
                viewModelAvatarUrl = null;
            }
            if ((dirtyFlags & 0xa1L) != 0L && viewModel != null) {
                UserEntity birthdayUser = viewModel.user;
                if (birthdayUser != null && birthdayUser.getBirthday() != null
                        && 0L != viewModel.user.getBirthday().longValue()) {
                    long birthday = viewModel.user.getBirthday();
                    viewModel.calendar.setTimeInMillis(birthday);
                    viewModelBirthDate = TimeFormatter.formatShortDate(viewModel.user.getBirthday(), false);
                } else {
                    viewModelBirthDate = "";
                }
            } else {
                viewModelBirthDate = null;
            }
            if ((dirtyFlags & 0x83L) != 0L) {
                LiveData viewModelCanSave;
                if (viewModel != null) {
                    viewModelCanSave = viewModel.dataChanged;
                } else {
                    viewModelCanSave = null;
                }
                // Registering slot 1 again follows the current model's dataChanged LiveData, so
                // its updates reach onChangeViewModelCanSave and set 0x2.
                updateLiveDataRegistration(1, viewModelCanSave);
                // A null LiveData or a null value unboxes to false, which leaves the save button
                // disabled.
                viewModelCanSaveValue = ViewDataBinding.safeUnbox(viewModelCanSave != null ? (Boolean) viewModelCanSave.getValue() : null);
            } else {
                viewModelCanSaveValue = false;
            }
            if ((dirtyFlags & 0x89L) != 0L && viewModel != null) {
                UserEntity nickNameUser = viewModel.user;
                viewModelNickName = nickNameUser == null ? "" : nickNameUser.getNickName();
            } else {
                viewModelNickName = null;
            }
            UserEntity genderUser;
            // Gender is 0 when there is no model or no user, and that 0 is what
            // setBackgroundForIndex receives.
            if ((dirtyFlags & 0x91L) != 0L && viewModel != null && (genderUser = viewModel.user) != null) {
                viewModelGender = genderUser.getSex();
            } else {
                viewModelGender = 0;
            }
        } else {
            viewModelGender = 0;
            viewModelCanSaveValue = false;
            viewModelMobile = null;
            viewModelOnSaveClicked = null;
            viewModelOnGenderClicked = null;
            viewModelBirthDate = null;
            viewModelNickName = null;
            viewModelAvatarUrl = null;
        }
        // This work runs only on a full invalidation: the button is tinted with
        // AppConfig.mainColorInt and text watchers are attached to both inputs.
        long initialFlags = dirtyFlags & 0x80L;
        if (initialFlags != 0L) {
            appConfigMainColorInt = AppConfig.mainColorInt;
        }
        if (initialFlags != 0L) {
            ColorUtils2.tintButton(appConfigMainColorInt, this.saveButton);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, this.mViewModelMobileAndroidComTextingInputTextInputViewEditTextAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nicknameInput, null, null, null, nicknameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x83L) != 0L) {
            this.saveButton.setEnabled(viewModelCanSaveValue);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            this.saveButton.setOnClickListener(viewModelOnSaveClicked);
            // All three options share one listener instance.
            this.sexOption1.setOnClickListener(viewModelOnGenderClicked);
            this.sexOption2.setOnClickListener(viewModelOnGenderClicked);
            this.sexOption3.setOnClickListener(viewModelOnGenderClicked);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            // Each option receives the same gender value, so all three are restyled together
            // whenever the gender, the model or the initial flag is dirty.
            AddPetStepFragment.setBackgroundForIndex(this.sexOption1, viewModelGender);
            AddPetStepFragment.setBackgroundForIndex(this.sexOption2, viewModelGender);
            AddPetStepFragment.setBackgroundForIndex(this.sexOption3, viewModelGender);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            TextViewBindingAdapter.setText(this.birthdayText, viewModelBirthDate);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.mobileInput, viewModelMobile);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameInput, viewModelNickName);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            ShapeableImageView avatarImage = this.avatarImage;
            // The drawable is loaded again each time this section runs. It is passed with the URL,
            // which is null when there is no profile path.
            BindingAdapters.loadImageWithPlaceholders(avatarImage, viewModelAvatarUrl, AppCompatResources.getDrawable(avatarImage.getContext(), 2131231416), null, null, false, null);
        }
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.canSave
        flag 2 (0x4L): avatar
        flag 3 (0x8L): nickname input text
        flag 4 (0x10L): gender
        flag 5 (0x20L): birthday
        flag 6 (0x40L): mobile input text
        flag 7 (0x80L): initial binding
    flag mapping end*/
}
