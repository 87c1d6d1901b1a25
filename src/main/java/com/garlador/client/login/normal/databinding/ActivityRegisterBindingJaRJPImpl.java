/*
 * Keeps the registration screen's views in step with a RegisterViewModel. The views are four text
 * inputs, an agreement checkbox, two link texts, the submit button, a progress bar, a hint text
 * and four input layouts. Notifications from the view model and from its loading and
 * validationResult LiveData only set bits in dirtyFlags through onFieldChange. executeBindings
 * later takes and clears those bits and writes just the affected values to views. Text watchers
 * and the checkbox listener are built once around this binding, while click and editor-action
 * listeners are cached and repointed at the current view model. Until setVariable supplies a view
 * model, views receive null or default values.
 */
package com.garlador.client.login.normal.databinding;

import listeners.RegisterPrivacyPolicyClickJaRJP;
import listeners.RegisterTermsOfServiceClickJaRJP;
import listeners.RegisterSubmitClickJaRJP;
import listeners.RegisterEditorActionListener;

import vip.CallbackDispatcher;

import app.bridge.CallbackBridge;

import app.listeners2.ListenerHub;

import app.activity.CallbackHub;

import app.family.sync.DialogHolder;

import app.config2.BindingAdapters;

import app.login.callbacks.NullableIntegerHolder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.ui.login.RegisterViewModel;

public class ActivityRegisterBindingJaRJPImpl extends ActivityRegisterBinding {

    /**
     * Maps view resource ids to slots 15, 16 and 17 of the array mapBindings fills. Those slots
     * hold the toolbar, an AppCompatTextView and a LinearLayoutCompat that are handed to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads, so every instance shares the same three entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 15);
        sViewsWithIds.put(2131362000, 16);
        sViewsWithIds.put(2131363131, 17);
    }

    /**
     * The view fields below are taken from the bindings array in the private constructor: hintText
     * is slot 1, the checkbox is slot 11, the two link texts are slots 12 and 13, and the three
     * inputs are slots 3, 5 and 7.
     */
    public final TextView hintText;
    public final AppCompatCheckBox agreementCheckBox;
    public final AppCompatTextView firstLinkText;
    public final AppCompatTextView secondLinkText;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmPasswordInput;
    /**
     * Passed to CompoundButtonBindingAdapter.setListeners as the InverseBindingListener of the
     * agreement checkbox, so a checked change by the user is reported through it. It holds this
     * binding and is created once per instance.
     */
    public final CallbackDispatcher checkBoxListener;
    /**
     * These four watchers are passed as the AfterTextChanged callback of emailInput,
     * passwordInput, confirmPasswordInput and inputField, in that order. Each receives this
     * binding at construction and is attached whenever bit 256 is set.
     */
    public final CallbackBridge emailWatcher;
    public final DialogHolder passwordWatcher;
    public final ListenerHub confirmPasswordWatcher;
    public final CallbackHub agreementWatcher;
    /**
     * The four listener fields stay null until the first executeBindings with a non-null view
     * model. After that the same objects are reused and only their viewModel field is replaced, so
     * a view model swap never allocates new listeners.
     */
    @Nullable
    public RegisterSubmitClickJaRJP buttonClickListener;
    @Nullable
    public RegisterTermsOfServiceClickJaRJP firstTextClickListener;
    @Nullable
    public RegisterPrivacyPolicyClickJaRJP secondTextClickListener;
    @Nullable
    public RegisterEditorActionListener editorActionListener;
    /**
     * Pending-change bits: 1 loading LiveData, 2 the whole view model, 4 validationResult
     * LiveData, 8 nickName, 16 password, 32 emailCode, 64 email, 128 subscription, 256 full
     * rebind. It starts at -1, with every bit set, and the constructor's invalidateAll replaces
     * that with 256. Every later read and write in this class happens inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns 18 slots, with the id-mapped views of
     * sViewsWithIds at 15 to 17. The private constructor then unpacks them.
     */
    public ActivityRegisterBindingJaRJPImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    /**
     * Casts fixed slots to the superclass views (toolbar 15, progress bar 14, submit button 10,
     * inputField 9, layouts 2, 4, 6 and 8). The language requires super() to come first, so the
     * callbacks that capture this are built afterwards.
     */
    private ActivityRegisterBindingJaRJPImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.LinearLayoutCompat) bindings[17], (android.widget.ProgressBar) bindings[14], (com.google.android.material.button.MaterialButton) bindings[10], (com.google.android.material.textfield.TextInputLayout) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[9], (androidx.appcompat.widget.Toolbar) bindings[15], (com.google.android.material.textfield.TextInputLayout) bindings[4], (com.google.android.material.textfield.TextInputLayout) bindings[6]);
        // Each callback object receives this binding and an integer argument. Building them here,
        // before invalidateAll at the end, lets the first executeBindings attach them under bit
        // 256.
        this.checkBoxListener = new CallbackDispatcher(this, 4);
        this.emailWatcher = new CallbackBridge(this, 4);
        this.passwordWatcher = new DialogHolder(this, 3);
        this.confirmPasswordWatcher = new ListenerHub(this, 4);
        this.agreementWatcher = new CallbackHub(this, 4);

        // The tags were only needed to locate these views, and they are cleared for every bound
        // view, the root layout included.
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.hintText = (android.widget.TextView) bindings[1];
        this.hintText.setTag(null);
        this.agreementCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[11];
        this.agreementCheckBox.setTag(null);
        this.firstLinkText = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.firstLinkText.setTag(null);
        this.secondLinkText = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.secondLinkText.setTag(null);
        this.emailInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.emailInput.setTag(null);
        this.passwordInput = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.passwordInput.setTag(null);
        this.confirmPasswordInput = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.confirmPasswordInput.setTag(null);
        this.usernameLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.inputField.setTag(null);
        this.emailLayout.setTag(null);
        this.confirmLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Sets bit 256 and requests a rebind, so the first pass attaches watchers and listeners
        // and pushes every value, even before setVariable is called.
        invalidateAll();
    }

    /**
     * Resets the pending bits to exactly 256 rather than OR-ing them. Every mask in
     * executeBindings includes 256, so all views are still rebound and any smaller bits set
     * earlier are covered.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including right after construction. executeBindings zeroes the
     * field, so this turns false once a pass has run and no new change has arrived.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 0 is accepted, and the value is cast to RegisterViewModel, so an object of
     * another type throws ClassCastException. Any other id returns false without touching state.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (0 == variableId) {
            RegisterViewModel viewModel = (RegisterViewModel) variable;
            // Registering under local id 1 makes later notifications from this view model reach
            // onFieldChange case 1. The same call drops the registration on a previous view model.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 2 is part of every mask that reads the view model, so all derived views and
                // the cached listeners are refreshed on the next pass.
                dirtyFlags |= 2L;
            }
            // Observers of this binding are told the variable changed. The rebind is only
            // requested afterwards, so views still show old values at this point.
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Routes a change by the local id it was registered under: 0 is the loading LiveData, 1 the
     * view model, 2 the validationResult LiveData. Returning true makes the base class request a
     * rebind, and unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1:
                return onChangeViewModel((RegisterViewModel) object, fieldId);
            case 2:
                return onChangeViewModelValidationResult((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 1. That bit leads executeBindings to re-read loading and rewrite
     * the progress bar visibility, nothing else.
     */
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps a view model property id to one bit: 0 is the whole object (bit 2), 243 nickName (8),
     * 425 password (16), 428 emailCode (32), 263 email (64), 15 subscription (128). Unlisted ids
     * return false. Example: id 425 sets bit 16. In executeBindings 16 & 274 is non-zero while 16
     * & 258 is zero, so only passwordInput's text is rewritten.
     */
    private boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 243) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 425) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 428) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 263) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 counts. Bit 4 makes the next pass re-read the holder and reapply the hint,
     * the submit state and all four error texts.
     */
    private boolean onChangeViewModelValidationResult(LiveData ViewModelValidationResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads each needed value from the view model only when that
     * value's mask matches the snapshot of bits, then writes to views under the same masks. With a
     * null view model the values stay null, false or GONE, and the listeners passed to views are
     * null.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisterSubmitClickJaRJP viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick3 = null;
        RegisterTermsOfServiceClickJaRJP viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick = null;
        int viewModelLoadingInvisibleViewVisible = 0;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelNickName = null;
        boolean viewModelSubscription = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<NullableIntegerHolder> viewModelValidationResult = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelEmailCode = null;
        java.lang.Integer viewModelValidationResultHintText = null;
        NullableIntegerHolder viewModelValidationResult1 = null;
        boolean viewModelValidationResultSubmitEnabled = false;
        java.lang.Integer viewModelValidationResultUsernameError = null;
        java.lang.Integer viewModelValidationResultEmailError = null;
        java.lang.Integer viewModelValidationResultPasswordError = null;
        java.lang.Integer viewModelValidationResultConfirmError = null;
        // The view model is read once, so one pass works against a single instance even if
        // setVariable runs meanwhile.
        RegisterViewModel viewModel = this.viewModel;
        RegisterPrivacyPolicyClickJaRJP viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick2 = null;
        RegisterEditorActionListener viewModelOnEditorActionAndroidxCoreOsHandlerCreateKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick = null;

        // 511 is bits 1 through 256 combined. With none set there is nothing to read, and every
        // write block below is skipped as well.
        if ((dirtyFlags & 511L) != 0) {


            // 258 is bit 256 or bit 2, so a new view model or a full rebind repoints the four
            // cached listeners, creating each the first time. When viewModel is null the locals
            // stay null and the views below get null listeners.
            if ((dirtyFlags & 258L) != 0) {
                if (viewModel != null) {
                    // the cached listeners are pointed at the current view model
                    viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick3 = buttonClickListener;
                    if (viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick3 == null) {
                        viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick3 = new RegisterSubmitClickJaRJP();
                        buttonClickListener = viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick3;
                    }
                    viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick3.viewModel = viewModel;
                    viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick = firstTextClickListener;
                    if (viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick == null) {
                        viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick = new RegisterTermsOfServiceClickJaRJP();
                        firstTextClickListener = viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick;
                    }
                    viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick.viewModel = viewModel;
                    viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick2 = secondTextClickListener;
                    if (viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick2 == null) {
                        viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick2 = new RegisterPrivacyPolicyClickJaRJP();
                        secondTextClickListener = viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick2;
                    }
                    viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick2.viewModel = viewModel;
                    viewModelOnEditorActionAndroidxCoreOsHandlerCreateKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick = editorActionListener;
                    if (viewModelOnEditorActionAndroidxCoreOsHandlerCreateKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick == null) {
                        viewModelOnEditorActionAndroidxCoreOsHandlerCreateKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick = new RegisterEditorActionListener(2);
                        editorActionListener = viewModelOnEditorActionAndroidxCoreOsHandlerCreateKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick;
                    }
                    viewModelOnEditorActionAndroidxCoreOsHandlerCreateKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick.viewModel = viewModel;
                }
            }
            // 274 = 256 | 16 | 2, so password is re-read on a full rebind, a view model swap or
            // its own property change.
            if ((dirtyFlags & 274L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
            }
            // 259 = 256 | 2 | 1. A view model swap must move the LiveData registration, while a
            // loading change only needs its value re-read.
            if ((dirtyFlags & 259L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Re-registers local id 0 on the current LiveData and drops the previous one.
                // Passing null when there is no view model stops observation altogether.
                updateLiveDataRegistration(0, viewModelLoading);


                // safeUnbox turns a missing LiveData or a null value into false, so the progress
                // bar is GONE unless loading holds true.
                boolean viewModelLoadingInvisibleViewVisibleJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 259L) != 0) {
                    if (viewModelLoadingInvisibleViewVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 1024L;
                    }
                    else {
                            dirtyFlags |= 512L;
                    }
                }


                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingInvisibleViewVisible = viewModelLoadingInvisibleViewVisibleJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
            }
            // 386 = 256 | 128 | 2 for subscription, which drives the checkbox state.
            if ((dirtyFlags & 386L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subscription
                    viewModelSubscription = viewModel.subscription;
                }
            }
            // 290 = 256 | 32 | 2. emailCode is later written into confirmPasswordInput.
            if ((dirtyFlags & 290L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailCode
                    viewModelEmailCode = viewModel.emailCode;
                }
            }
            // 262 = 256 | 4 | 2. As with loading, the LiveData registration is moved, here under
            // local id 2, before its current value is read.
            if ((dirtyFlags & 262L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validationResult
                    viewModelValidationResult = viewModel.validationResult;
                }
                updateLiveDataRegistration(2, viewModelValidationResult);


                if (viewModelValidationResult != null) {
                    // read viewModel.validationResult.getValue()
                    viewModelValidationResult1 = viewModelValidationResult.getValue();
                }


                // With no holder, the hint id and all four error ids stay null and the enable flag
                // stays false, which disables the submit button. Otherwise the email error comes
                // from two, the username error from one, the password error from four, the confirm
                // error from six, and the enable flag from hasFireEvent.
                if (viewModelValidationResult1 != null) {
                    viewModelValidationResultEmailError = viewModelValidationResult1.two;
                    viewModelValidationResultHintText = viewModelValidationResult1.firstNonNull();
                    viewModelValidationResultConfirmError = viewModelValidationResult1.six;
                    viewModelValidationResultUsernameError = viewModelValidationResult1.one;
                    viewModelValidationResultSubmitEnabled = viewModelValidationResult1.hasFireEvent;
                    viewModelValidationResultPasswordError = viewModelValidationResult1.four;
                }
            }
            // 322 = 256 | 64 | 2. email is shown in inputField.
            if ((dirtyFlags & 322L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
            }
            // 266 = 256 | 8 | 2. nickName is shown in emailInput.
            if ((dirtyFlags & 266L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
            }
        }
        // Visibility is written only when loading or the view model changed, using VISIBLE or GONE
        // from the read phase.
        if ((dirtyFlags & 259L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingInvisibleViewVisible);
        }
        // The submit state, hint and four layout errors are written together from one holder, so
        // within a pass they all reflect the same validation result.
        if ((dirtyFlags & 262L) != 0) {

            this.submitButton.setEnabled(viewModelValidationResultSubmitEnabled);
            BindingAdapters.setTextRes(this.hintText, viewModelValidationResultHintText);
            BindingAdapters.setErrorText(this.usernameLayout, viewModelValidationResultUsernameError);
            BindingAdapters.setErrorText(this.passwordLayout, viewModelValidationResultPasswordError);
            BindingAdapters.setErrorText(this.emailLayout, viewModelValidationResultEmailError);
            BindingAdapters.setErrorText(this.confirmLayout, viewModelValidationResultConfirmError);
        }
        // The same listener objects are set again on each view model swap. With no view model they
        // are null.
        if ((dirtyFlags & 258L) != 0) {

            this.submitButton.setOnClickListener(viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick3);
            this.firstLinkText.setOnClickListener(viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick);
            this.secondLinkText.setOnClickListener(viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick2);
            this.inputField.setOnEditorActionListener(viewModelOnEditorActionAndroidxCoreOsHandlerCreateKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick);
        }
        // The library adapter calls setChecked only when the state differs, which keeps the
        // inverse listener from echoing a value that came from the user.
        if ((dirtyFlags & 386L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, viewModelSubscription);
        }
        // Only a full rebind attaches the watchers and the checkbox listener. They hold this
        // binding rather than the view model, so a view model swap does not need to touch them.
        if ((dirtyFlags & 256L) != 0) {

            // setListeners installs a checked-change listener on the checkbox that reports to
            // checkBoxListener; no extra OnCheckedChangeListener is supplied.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, null, checkBoxListener);
            // Only the after-change callback is supplied. The library adapter tracks one watcher
            // per view, so a repeated full rebind replaces it instead of stacking another.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, agreementWatcher);
        }
        // TextViewBindingAdapter.setText leaves the field alone when the content is unchanged, so
        // text that came from the user's own typing does not reset the cursor.
        if ((dirtyFlags & 266L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelNickName);
        }
        if ((dirtyFlags & 274L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }
        if ((dirtyFlags & 290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelEmailCode);
        }
        // inputField, whose after-change watcher is agreementWatcher, shows email.
        if ((dirtyFlags & 322L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelEmail);
        }
    }
}
