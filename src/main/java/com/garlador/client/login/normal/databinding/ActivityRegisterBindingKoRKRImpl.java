/*
 * Binds a RegisterViewModel to the registration screen: four text inputs, an agreement checkbox,
 * two link texts, a submit button, a progress bar, a hint and four input layouts. Changes are
 * collected as bits in dirtyFlags by onFieldChange and setVariable, and executeBindings consumes
 * them in one pass. That pass reads only the view model values whose masks match, then writes them
 * to views. Watchers built in the constructor are attached once per full invalidation. The click
 * and editor-action listeners are cached and given the current view model on every swap. Without a
 * view model, views get null texts and listeners, a GONE progress bar and a disabled submit
 * button.
 */
package com.garlador.client.login.normal.databinding;

import listeners.RegisterPrivacyPolicyClickKoRKR;
import listeners.RegisterTermsOfServiceClickKoRKR;
import listeners.RegisterSubmitClickKoRKR;
import listeners.RegisterEditorActionListener;

import app.config2.BindingAdapters;

import app.feedback2.ViewBindingListener;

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
import com.garlador.client.data.ListenerDispatcher;
import com.garlador.client.data.DataCallbackHolder;
import com.garlador.client.data.ViewCallbackHandler;
import com.garlador.client.data.BindingListener;
import com.garlador.client.ui.login.RegisterViewModel;

public class ActivityRegisterBindingKoRKRImpl extends ActivityRegisterBinding {

    /**
     * Maps three view resource ids to slots 15, 16 and 17, which become the toolbar, an
     * AppCompatTextView and a LinearLayoutCompat passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Filled once at class load and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 15);
        sViewsWithIds.put(2131362000, 16);
        sViewsWithIds.put(2131363131, 17);
    }

    /**
     * The view fields below come from the bindings array: hintText is slot 1, the checkbox is 11,
     * the link texts are 12 and 13, and the inputs emailInput, passwordInput and
     * confirmPasswordInput are 3, 5 and 7.
     */
    public final TextView hintText;
    public final AppCompatCheckBox agreementCheckBox;
    public final AppCompatTextView firstLinkText;
    public final AppCompatTextView secondLinkText;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmPasswordInput;
    /**
     * Given to CompoundButtonBindingAdapter.setListeners as the InverseBindingListener of the
     * agreement checkbox, so user checks flow back through it. It is built once and holds this
     * binding.
     */
    public final ViewBindingListener checkBoxListener;
    /**
     * These four watchers serve as the AfterTextChanged callbacks of emailInput, passwordInput,
     * confirmPasswordInput and inputField, in that order. Each holds this binding and is attached
     * whenever bit 256 is pending.
     */
    public final ViewCallbackHandler emailWatcher;
    public final BindingListener passwordWatcher;
    public final ListenerDispatcher confirmPasswordWatcher;
    public final DataCallbackHolder agreementWatcher;
    /**
     * The four listener fields stay null until a pass sees a non-null view model. From then on the
     * same objects are reused, with only their viewModel field reassigned.
     */
    @Nullable
    public RegisterSubmitClickKoRKR buttonClickListener;
    @Nullable
    public RegisterTermsOfServiceClickKoRKR firstTextClickListener;
    @Nullable
    public RegisterPrivacyPolicyClickKoRKR secondTextClickListener;
    @Nullable
    public RegisterEditorActionListener editorActionListener;
    /**
     * Pending bits: 1 loading LiveData, 2 whole view model, 4 validationResult LiveData, 8
     * nickName, 16 password, 32 emailCode, 64 email, 128 subscription, 256 full rebind. The
     * initial -1 is replaced by 256 when the constructor calls invalidateAll. Every later access
     * in this class is inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings scans the root's view tree into 18 slots, placing the ids from sViewsWithIds at
     * 15 to 17. The private constructor unpacks them.
     */
    public ActivityRegisterBindingKoRKRImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    /**
     * Slots go to the superclass first (toolbar 15, progress bar 14, submit button 10, inputField
     * 9, layouts 2, 4, 6 and 8). The callbacks that capture this can only be created after super()
     * returns.
     */
    private ActivityRegisterBindingKoRKRImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.LinearLayoutCompat) bindings[17], (android.widget.ProgressBar) bindings[14], (com.google.android.material.button.MaterialButton) bindings[10], (com.google.android.material.textfield.TextInputLayout) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[9], (androidx.appcompat.widget.Toolbar) bindings[15], (com.google.android.material.textfield.TextInputLayout) bindings[4], (com.google.android.material.textfield.TextInputLayout) bindings[6]);
        // Each callback receives this binding and an integer argument. They must exist before
        // invalidateAll below, so the first pass can attach them under bit 256.
        this.checkBoxListener = new ViewBindingListener(this, 3);
        this.emailWatcher = new ViewCallbackHandler(this, 4);
        this.passwordWatcher = new BindingListener(this, 4);
        this.confirmPasswordWatcher = new ListenerDispatcher(this, 4);
        this.agreementWatcher = new DataCallbackHolder(this, 4);

        // Tags served only to find these views and are cleared on every bound view, root layout
        // included.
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
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // Marks bit 256 and asks for a rebind, so watchers, listeners and all values are applied
        // on the first pass, before any setVariable call.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 256 rather than OR-ing. Since every mask below contains
     * 256, all views are rebound anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is pending, which includes just after construction. It turns
     * false after executeBindings zeroes the field, unless new changes arrive.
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
     * Accepts only variable id 0 and casts it to RegisterViewModel, so an object of another type
     * throws ClassCastException. Other ids return false and change nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (0 == variableId) {
            RegisterViewModel viewModel = (RegisterViewModel) variable;
            // Registration under local id 1 sends this view model's notifications to onFieldChange
            // case 1 and drops the registration on a previous view model.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                // Every mask that reads the view model includes bit 2, so a swap refreshes all
                // derived views and repoints the cached listeners.
                dirtyFlags |= 2L;
            }
            // Observers of the binding learn of the new variable here. The views themselves change
            // only on the requested rebind.
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Dispatches by local registration id: 0 is loading, 1 the view model, 2 validationResult. A
     * true result makes the base class request a rebind, while unknown ids return false.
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
     * Only field id 0 counts. Bit 1 limits the next pass to re-reading loading and the progress
     * bar's visibility.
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
     * Property id to bit: 0 whole object (2), 243 nickName (8), 425 password (16), 428 emailCode
     * (32), 263 email (64), 15 subscription (128). Any other id returns false. Example: id 263
     * sets bit 64. Then 64 & 322 is non-zero while 64 & 274 and 64 & 262 are zero, so only
     * inputField's text is rewritten.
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
     * Only field id 0 counts. Bit 4 brings the hint, the submit state and the four error texts
     * back into the next pass.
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
     * First reads, under each mask, the values the pending bits call for, then writes them to
     * views under the same masks. A null view model leaves texts and listeners null, the progress
     * bar GONE and the submit button disabled.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock lets a change that arrives mid-pass set new
        // bits and trigger another pass instead of vanishing.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisterSubmitClickKoRKR viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick3 = null;
        RegisterTermsOfServiceClickKoRKR viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick = null;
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
        // Read once so one pass uses one view model instance even if setVariable runs
        // concurrently.
        RegisterViewModel viewModel = this.viewModel;
        RegisterPrivacyPolicyClickKoRKR viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick2 = null;
        RegisterEditorActionListener viewModelOnEditorActionAndroidxCoreOsHandlerCreateKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick = null;

        // 511 combines bits 1 through 256. When none is set, nothing is read, and each write block
        // below is skipped too.
        if ((dirtyFlags & 511L) != 0) {


            // 258 is bit 256 or 2. On a swap or full rebind the four cached listeners are created
            // if missing and pointed at viewModel. When viewModel is null the locals stay null, so
            // views receive null listeners.
            if ((dirtyFlags & 258L) != 0) {
                if (viewModel != null) {
                    // the cached listeners are pointed at the current view model
                    viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick3 = buttonClickListener;
                    if (viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick3 == null) {
                        viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick3 = new RegisterSubmitClickKoRKR();
                        buttonClickListener = viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick3;
                    }
                    viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick3.viewModel = viewModel;
                    viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick = firstTextClickListener;
                    if (viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick == null) {
                        viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick = new RegisterTermsOfServiceClickKoRKR();
                        firstTextClickListener = viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick;
                    }
                    viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick.viewModel = viewModel;
                    viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick2 = secondTextClickListener;
                    if (viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick2 == null) {
                        viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick2 = new RegisterPrivacyPolicyClickKoRKR();
                        secondTextClickListener = viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick2;
                    }
                    viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick2.viewModel = viewModel;
                    viewModelOnEditorActionAndroidxCoreOsHandlerCreateKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick = editorActionListener;
                    if (viewModelOnEditorActionAndroidxCoreOsHandlerCreateKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick == null) {
                        viewModelOnEditorActionAndroidxCoreOsHandlerCreateKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick = new RegisterEditorActionListener(3);
                        editorActionListener = viewModelOnEditorActionAndroidxCoreOsHandlerCreateKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick;
                    }
                    viewModelOnEditorActionAndroidxCoreOsHandlerCreateKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick.viewModel = viewModel;
                }
            }
            // 274 = 256 | 16 | 2. password is re-read on a full rebind, a swap, or its own change.
            if ((dirtyFlags & 274L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
            }
            // 259 = 256 | 2 | 1. A swap has to move the LiveData registration, while a value
            // change only needs the value.
            if ((dirtyFlags & 259L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Moves local id 0 onto the current LiveData, dropping the previous one. With no
                // view model it passes null, which ends observation.
                updateLiveDataRegistration(0, viewModelLoading);


                // safeUnbox maps a missing LiveData or null value to false, so the progress bar is
                // GONE unless loading is true.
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
            // 386 = 256 | 128 | 2 for subscription, the checkbox state.
            if ((dirtyFlags & 386L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subscription
                    viewModelSubscription = viewModel.subscription;
                }
            }
            // 290 = 256 | 32 | 2. emailCode ends up in confirmPasswordInput.
            if ((dirtyFlags & 290L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailCode
                    viewModelEmailCode = viewModel.emailCode;
                }
            }
            // 262 = 256 | 4 | 2. The registration for local id 2 is moved to the current LiveData
            // before its value is read.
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


                // A null holder leaves the hint and all error ids null and the enable flag false,
                // so submit is disabled. Otherwise the email error is two, the username error is
                // one, the password error is four, the confirm error is six, and hasFireEvent
                // enables submit.
                if (viewModelValidationResult1 != null) {
                    viewModelValidationResultEmailError = viewModelValidationResult1.two;
                    viewModelValidationResultHintText = viewModelValidationResult1.firstNonNull();
                    viewModelValidationResultConfirmError = viewModelValidationResult1.six;
                    viewModelValidationResultUsernameError = viewModelValidationResult1.one;
                    viewModelValidationResultSubmitEnabled = viewModelValidationResult1.hasFireEvent;
                    viewModelValidationResultPasswordError = viewModelValidationResult1.four;
                }
            }
            // 322 = 256 | 64 | 2. email goes to inputField.
            if ((dirtyFlags & 322L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
            }
            // 266 = 256 | 8 | 2. nickName goes to emailInput.
            if ((dirtyFlags & 266L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
            }
        }
        // Written only when loading or the view model changed, with VISIBLE or GONE as computed
        // above.
        if ((dirtyFlags & 259L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingInvisibleViewVisible);
        }
        // All validation outputs come from one holder in one block, so the button, hint and layout
        // errors agree within a pass.
        if ((dirtyFlags & 262L) != 0) {

            this.submitButton.setEnabled(viewModelValidationResultSubmitEnabled);
            BindingAdapters.setTextRes(this.hintText, viewModelValidationResultHintText);
            BindingAdapters.setErrorText(this.usernameLayout, viewModelValidationResultUsernameError);
            BindingAdapters.setErrorText(this.passwordLayout, viewModelValidationResultPasswordError);
            BindingAdapters.setErrorText(this.emailLayout, viewModelValidationResultEmailError);
            BindingAdapters.setErrorText(this.confirmLayout, viewModelValidationResultConfirmError);
        }
        // On each swap the same listener objects are set again. When there is no view model, null
        // is set instead.
        if ((dirtyFlags & 258L) != 0) {

            this.submitButton.setOnClickListener(viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick3);
            this.firstLinkText.setOnClickListener(viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick);
            this.secondLinkText.setOnClickListener(viewModelOnClickKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick2);
            this.inputField.setOnEditorActionListener(viewModelOnEditorActionAndroidxCoreOsHandlerCreateKotlinxCoroutinesLaunchAppConfigBindingAdaptersLambdaButtonClick);
        }
        // The library adapter skips setChecked when the state already matches, so the value does
        // not bounce back through the inverse listener.
        if ((dirtyFlags & 386L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, viewModelSubscription);
        }
        // Only a full rebind attaches the watchers and checkbox listener. They refer to this
        // binding, not the view model, so a swap leaves them in place.
        if ((dirtyFlags & 256L) != 0) {

            // Installs a checked-change listener that reports to checkBoxListener; no separate
            // OnCheckedChangeListener is passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, null, checkBoxListener);
            // Only the after-change callback is given. The library adapter tracks one watcher per
            // view, so another full rebind replaces it rather than adding a second.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, agreementWatcher);
        }
        // TextViewBindingAdapter.setText does nothing when the content is unchanged, so text the
        // user just typed does not move the cursor.
        if ((dirtyFlags & 266L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelNickName);
        }
        if ((dirtyFlags & 274L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }
        if ((dirtyFlags & 290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelEmailCode);
        }
        // inputField, watched by agreementWatcher, shows email.
        if ((dirtyFlags & 322L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelEmail);
        }
    }
}
