/*
 * Binds the password-login layout to a MobileLoginViewModel with the same dirty-flag scheme as the
 * code-login binding, but it observes three slots: the loading LiveData, the view model and its
 * validation LiveData. Changes only set bits; executeBindings takes and clears them, reads the
 * values whose masks hit and then updates the views. Each value mask contains the view-model bit
 * 0x2 and the first-binding bit 0x40, so a new view model or invalidateAll refreshes everything.
 * Here the button's enabled state comes from the validation result instead of a view-model
 * property, and a progress bar follows loading.
 */
package com.garlador.client.login.shanyan.databinding;

import app.activity.CallbackHub;
import app.listeners2.ListenerHub;
import app.login.click.AgreementToggleClickListener;
import app.login.click.LoginEditorActionListener;
import app.login.click.MobileCodeClickListener;
import app.login.click.SubmitClickListener;
import app.config2.BindingAdapters;
import app.login.callbacks.NullableIntegerHolder;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.login.shanyan.R;
import com.garlador.client.ui.login.MobileLoginViewModel;

public class ActivityMobilePdLoginBindingImpl extends ActivityMobilePdLoginBinding  {
    /**
     * Slots 10 to 13 hold views that have ids but no expressions; mapBindings fills a 14-entry
     * array, and slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
	static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.ll_external, 12);
        sViewsWithIds.put(R.id.imageViewHelper, 13);
    }
    // views
    public final AppCompatTextView validationText;
    public final AppCompatEditText phoneEditText;
    public final AppCompatTextView actionText;
    public final ProgressBar loadingProgress;
    // listeners
    public AgreementToggleClickListener loginClickListener;
    public MobileCodeClickListener registerClickListener;
    public LoginEditorActionListener editorActionListener;
    public SubmitClickListener forgotClickListener;
	/**
	 * Both watchers are created with this binding and attached on first binding to the phone and
	 * password fields, as the listeners those fields notify after each edit.
	 */
	public final ListenerHub phoneTextWatcher = new ListenerHub(this, 5);
	public final CallbackHub passwordTextWatcher = new CallbackHub(this, 5);

    public ActivityMobilePdLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityMobilePdLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fields take slots 7, 5, 3, 4, 10 and 6; slots 1, 2, 8 and 9 become this
        // class's own views below.
        super(bindingComponent, root
            , (MaterialButton) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (TextInputLayout) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (Toolbar) bindings[10]
            , (AppCompatTextView) bindings[6]
            );
        this.loginButton.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.validationText = (AppCompatTextView) bindings[1];
        this.validationText.setTag(null);
        this.phoneEditText = (AppCompatEditText) bindings[2];
        this.phoneEditText.setTag(null);
        this.actionText = (AppCompatTextView) bindings[8];
        this.actionText.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[9];
        this.loadingProgress.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordEditText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Only 0x40 is set, and since every value mask includes it, the first pass reads all
        // values, registers both LiveData and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 0 is the id of the viewModel variable
        if (0 == variableId) {
            MobileLoginViewModel model = (MobileLoginViewModel) variable;
            // The view model sits in observation slot 1 here, with slot 0 held by the loading
            // LiveData, so its dirty bit is 0x2.
            updateRegistration(1, model);
            this.viewModel = model;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // Slots match the registration calls: 0 is loading, 1 is the view model and 2 is the
        // validation result; a true return schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((MobileLoginViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelValidationResult((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MobileLoginViewModel model, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // phone
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // password
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // agreed
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other properties, valid among them, are not handled; the enabled state is driven by the
        // validation LiveData instead.
        return false;
    }
    private boolean onChangeViewModelValidationResult(LiveData viewModelValidationResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during the view
            // updates set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhone = null;
        LiveData viewModelLoading = null;
        Integer viewModelValidationResultFirst = null;
        Integer viewModelValidationResultThird = null;
        AgreementToggleClickListener viewModelLoginClickListener = null;
        int loadingVisibility = 0;
        String viewModelPassword = null;
        NullableIntegerHolder viewModelValidationResult = null;
        LiveData viewModelValidationResultData = null;
        MobileLoginViewModel viewModel = this.viewModel;
        boolean viewModelValid = false;
        LoginEditorActionListener viewModelEditorActionListener = null;
        SpannableStringBuilder viewModelAgreementText = null;
        MobileCodeClickListener viewModelRegisterClickListener = null;
        Drawable agreedDrawable = null;
        boolean viewModelLoadingValue = false;
        boolean viewModelAgreed = false;
        SubmitClickListener viewModelForgotClickListener = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked example: when loading posts true, onChangeViewModelLoading sets 0x1, and 0x1
            // & 0x43 is non-zero while the other masks miss it, so only this block and
            // setVisibility run and the bar is shown.
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Registering again on each pass keeps slot 0 on the current view model's
                    // loading LiveData; a null one unregisters.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox turns a null value into false, so an absent loading value hides
                    // the bar with GONE.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = ViewDataBinding.safeUnbox((Boolean) viewModelLoading.getValue());
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    loadingVisibility = ((viewModelLoadingValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Listeners and agreementText refresh only for a new view model or on first binding,
            // because onChangeViewModel handles no field id for them.
            if (((dirtyFlags & 0x42L) != 0)) {
                    if (viewModel != null) {
                        // Each listener is made once and reused with its viewModel repointed; a
                        // null view model leaves the locals null, so the views' listeners are
                        // cleared.
                        if (forgotClickListener == null) {
                            forgotClickListener = new SubmitClickListener();
                        }
                        forgotClickListener.viewModel = viewModel;
                        viewModelForgotClickListener = forgotClickListener;
                    }
                    if (viewModel != null) {
                        if (registerClickListener == null) {
                            registerClickListener = new MobileCodeClickListener();
                        }
                        registerClickListener.viewModel = viewModel;
                        viewModelRegisterClickListener = registerClickListener;
                    }
                    if (viewModel != null) {
                        // read viewModel.agreementText
                        viewModelAgreementText = viewModel.agreementText;
                    }
                    if (viewModel != null) {
                        if (editorActionListener == null) {
                            // This screen passes 1 to LoginEditorActionListener and attaches it to
                            // the password field, while the code-login screen passes 0 and uses
                            // the phone field.
                            editorActionListener = new LoginEditorActionListener(1);
                        }
                        editorActionListener.viewModel = viewModel;
                        viewModelEditorActionListener = editorActionListener;
                    }
                    if (viewModel != null) {
                        if (loginClickListener == null) {
                            loginClickListener = new AgreementToggleClickListener();
                        }
                        loginClickListener.viewModel = viewModel;
                        viewModelLoginClickListener = loginClickListener;
                    }
            }
            // 0x62 combines the agreed bit 0x20 with the view-model and first-binding bits; a null
            // view model leaves agreed false and selects the not-agreed drawable.
            if (((dirtyFlags & 0x62L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.agreed
                        viewModelAgreed = viewModel.agreed;
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelAgreed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // icon for the agreed or the not agreed state
                    agreedDrawable = AppCompatResources.getDrawable(iconView.getContext(), viewModelAgreed ? 2131231289 : 2131231288);
            }
            if (((dirtyFlags & 0x4aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
            }
            if (((dirtyFlags & 0x46L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.validationResult
                        viewModelValidationResultData = viewModel.validationResult;
                    }
                    // Follows the current validation LiveData in slot 2, in the same way that slot
                    // 0 follows loading.
                    updateLiveDataRegistration(2, viewModelValidationResultData);


                    if (viewModelValidationResultData != null) {
                        // read viewModel.validationResult.getValue()
                        viewModelValidationResult = (NullableIntegerHolder) viewModelValidationResultData.getValue();
                    }

                // With no LiveData or no value, valid stays false and both error ids stay null, so
                // the button is disabled and setTextRes and setErrorText receive null.
                if (viewModelValidationResult != null) {
                    // read viewModel.validationResult.hasFireEvent
                    viewModelValid = viewModelValidationResult.hasFireEvent;
                    // read viewModel.validationResult.firstNonNull()
                    viewModelValidationResultFirst = viewModelValidationResult.firstNonNull();
                    // read viewModel.validationResult.four (the password error)
                    viewModelValidationResultThird = viewModelValidationResult.four;
                }
            }
            if (((dirtyFlags & 0x52L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
            }
        }
        // The enabled state and both error texts all come from one validation value, so they share
        // the 0x46 mask.
        if ((dirtyFlags & 0x46L) != 0) {

            this.loginButton.setEnabled(viewModelValid);
            BindingAdapters.setTextRes(this.validationText, viewModelValidationResultFirst);
            BindingAdapters.setErrorText(this.passwordLayout, viewModelValidationResultThird);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.loginButton.setOnClickListener(viewModelForgotClickListener);
            this.iconView.setOnClickListener(viewModelLoginClickListener);
            this.actionText.setOnClickListener(viewModelRegisterClickListener);
            this.passwordEditText.setOnEditorActionListener(viewModelEditorActionListener);
            TextViewBindingAdapter.setText(this.titleText, viewModelAgreementText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconView, agreedDrawable);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhone);
        }
        // Watchers are attached only on first binding, and setTextWatcher replaces the one it
        // added earlier, so invalidateAll does not stack duplicates.
        if ((dirtyFlags & 0x40L) != 0)
		{
			TextViewBindingAdapter.setTextWatcher(
				  this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null,
									   (TextViewBindingAdapter.OnTextChanged)null,
									   (TextViewBindingAdapter.AfterTextChanged)null,
									   this.phoneTextWatcher);
			TextViewBindingAdapter.setTextWatcher(
				  this.passwordEditText, (TextViewBindingAdapter.BeforeTextChanged)null,
										 (TextViewBindingAdapter.OnTextChanged)null,
										 (TextViewBindingAdapter.AfterTextChanged)null,
										 this.passwordTextWatcher);
		}
        if ((dirtyFlags & 0x43L) != 0) {

            this.loadingProgress.setVisibility(loadingVisibility);
        }
        // setText skips unchanged text, so writing the password back while the user types leaves
        // the cursor in place.
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEditText, viewModelPassword);
        }
    }

    // dirty flags: 0x1 viewModel.loading, 0x2 viewModel, 0x4 viewModel.validationResult,
    // 0x8 phone, 0x10 password, 0x20 agreed, 0x40 first binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
