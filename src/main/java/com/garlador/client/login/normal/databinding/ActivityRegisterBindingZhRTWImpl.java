/*
 * Binds the registration screen's views to a RegisterViewModel through a bit mask of pending
 * updates. setVariable and the change callbacks set bits under a lock. executeBindings takes and
 * clears the mask, reads only the values whose bits are set, then writes them into the views. Bits
 * 0 and 2 follow the loading and validationResult LiveData, bit 1 the view model itself, bits 3 to
 * 7 single view model fields, and bit 8 a full rebind from invalidateAll.
 */
package com.garlador.client.login.normal.databinding;

import post.ui.DispatchingListener;

import app.netstats.ActivityDialogClickListener;
import app.netstats.DelegateHolder;
import app.netstats.EventDispatcher;
import app.netstats.PetHealthDialogClickListener;

import listeners.RegisterSubmitClickZhRTW;
import listeners.RegisterEditorActionListener;
import listeners.RegisterTermsOfServiceClickZhRTW;
import listeners.RegisterPrivacyPolicyClickZhRTW;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.config2.BindingAdapters;

import app.login.callbacks.NullableIntegerHolder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.ui.login.RegisterViewModel;

public class ActivityRegisterBindingZhRTWImpl extends ActivityRegisterBinding {
    /**
     * Maps two view keys to slots 15 and 16 of the bindings array, which the private constructor
     * reads as the Toolbar and the AppCompatTextView.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * These five listener objects are built once, with this binding and the numeric argument
     * shown, and are attached only during a full rebind (bit 8).
     */
    public final PetHealthDialogClickListener checkedListener;
    public final ActivityDialogClickListener firstTextWatcher;
    public final DispatchingListener secondTextWatcher;
    public final EventDispatcher thirdTextWatcher;
    public final DelegateHolder editorTextWatcher;
    /**
     * Pending-update mask, guarded by synchronized(this): bit 0 loading, 1 viewModel, 2
     * validationResult, 3 nickName, 4 email, 5 emailCode, 6 password, 7 subscription, 8 full
     * rebind.
     */
    public long dirtyFlags;
    public final TextView titleText;
    public final MaterialCheckBox agreeCheckBox;
    public final TextView loginLinkText;
    public final TextView termsText;
    public final TextInputEditText phoneInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText codeInput;
    /**
     * Created lazily on the first pass that has a non-null view model and reused after that; each
     * later pass only repoints their viewModel field.
     */
    public RegisterSubmitClickZhRTW buttonClickListener;
    public RegisterPrivacyPolicyClickZhRTW textClickListener;
    public RegisterTermsOfServiceClickZhRTW linkClickListener;
    public RegisterEditorActionListener editorActionListener;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363636, 15);
        viewIdToIndex.put(2131362000, 16);
    }

    /**
     * mapBindings gathers 17 views from the inflated tree, using viewIdToIndex for slots 15 and
     * 16, and then hands off to the private constructor.
     */
    public ActivityRegisterBindingZhRTWImpl(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, viewIdToIndex));
    }

    private ActivityRegisterBindingZhRTWImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts the views in these slots to their widget types for the superclass; one argument is
        // passed as null.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[16], null, (ProgressBar) bindings[14], (MaterialButton) bindings[10],
                (TextInputLayout) bindings[2], (TextInputLayout) bindings[8], (TextInputEditText) bindings[9], (Toolbar) bindings[15],
                (TextInputLayout) bindings[4], (TextInputLayout) bindings[6]);
        checkedListener = new PetHealthDialogClickListener(this, 5);
        firstTextWatcher = new ActivityDialogClickListener(this, 5);
        secondTextWatcher = new DispatchingListener(this, 3);
        thirdTextWatcher = new EventDispatcher(this, 5);
        editorTextWatcher = new DelegateHolder(this, 5);
        // Marks everything dirty, but invalidateAll below replaces the mask with bit 8 alone;
        // every mask in executeBindings includes bit 8, so the first pass still writes every view.
        dirtyFlags = -1L;
        // The tags that mapBindings used to find each view are cleared once the view has been
        // captured.
        progressBar.setTag(null);
        submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        agreeCheckBox = (MaterialCheckBox) bindings[11];
        agreeCheckBox.setTag(null);
        loginLinkText = (TextView) bindings[12];
        loginLinkText.setTag(null);
        termsText = (TextView) bindings[13];
        termsText.setTag(null);
        phoneInput = (TextInputEditText) bindings[3];
        phoneInput.setTag(null);
        passwordInput = (TextInputEditText) bindings[5];
        passwordInput.setTag(null);
        codeInput = (TextInputEditText) bindings[7];
        codeInput.setTag(null);
        usernameLayout.setTag(null);
        passwordLayout.setTag(null);
        inputField.setTag(null);
        emailLayout.setTag(null);
        confirmLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets new bits for another pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Locals keep these defaults when their bits are clear or the model is null: null text, an
        // unchecked box, a disabled submit button and null errors.
        RegisterViewModel viewModel = this.viewModel;
        int progressVisibility = 0;
        boolean subscription = false;
        String email = null;
        boolean formValid = false;
        Integer emailError = null;
        Integer confirmError = null;
        Integer passwordError = null;
        String password = null;
        String nickName = null;
        String emailCode = null;
        Integer usernameError = null;
        Integer titleTextRes = null;
        RegisterSubmitClickZhRTW buttonClickListener = null;
        RegisterPrivacyPolicyClickZhRTW textClickListener = null;
        RegisterTermsOfServiceClickZhRTW linkClickListener = null;
        RegisterEditorActionListener editorActionListener = null;
        // 511 covers bits 0 to 8, so any set bit means at least one view model value must be read.
        if ((dirtyFlags & 511L) != 0) {
            LiveData loading;
            // 258 is bit 1 or bit 8. With a null model the listeners stay null, and the views'
            // listeners are cleared further down.
            if ((dirtyFlags & 258L) != 0 && viewModel != null) {
                buttonClickListener = this.buttonClickListener;
                if (buttonClickListener == null) {
                    buttonClickListener = new RegisterSubmitClickZhRTW();
                    this.buttonClickListener = buttonClickListener;
                }
                buttonClickListener.viewModel = viewModel;
                textClickListener = this.textClickListener;
                if (textClickListener == null) {
                    textClickListener = new RegisterPrivacyPolicyClickZhRTW();
                    this.textClickListener = textClickListener;
                }
                textClickListener.viewModel = viewModel;
                linkClickListener = this.linkClickListener;
                if (linkClickListener == null) {
                    linkClickListener = new RegisterTermsOfServiceClickZhRTW();
                    this.linkClickListener = linkClickListener;
                }
                linkClickListener.viewModel = viewModel;
                editorActionListener = this.editorActionListener;
                if (editorActionListener == null) {
                    editorActionListener = new RegisterEditorActionListener(6);
                    this.editorActionListener = editorActionListener;
                }
                editorActionListener.viewModel = viewModel;
            }
            // 274 is bits 1, 4 and 8, so email is re-read when that field changes, when the whole
            // model changes, or on a full rebind. The other single-field reads below follow the
            // same pattern with their own bit.
            if ((dirtyFlags & 274L) != 0 && viewModel != null) {
                email = viewModel.email;
            }
            // 259 covers loading, view model and full rebind. Registering slot 0 swaps the
            // observed LiveData, so later changes arrive through onFieldChange case 0.
            long loadingDirty = dirtyFlags & 259L;
            if (loadingDirty != 0) {
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null value into false. Example: model null → loading null →
                // isLoading false → progress bar GONE. Only a true value leaves visibility at 0,
                // which is VISIBLE.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0) {
                    if (isLoading) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if (!isLoading) {
                    progressVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 386L) != 0 && viewModel != null) {
                subscription = viewModel.subscription;
            }
            if ((dirtyFlags & 290L) != 0 && viewModel != null) {
                emailCode = viewModel.emailCode;
            }
            // 262 covers validationResult, view model and full rebind. The slot 2 registration
            // routes later validation changes to onFieldChange case 2.
            if ((dirtyFlags & 262L) != 0) {
                LiveData validation;
                if (viewModel != null) {
                    validation = viewModel.validationResult;
                } else {
                    validation = null;
                }
                updateLiveDataRegistration(2, validation);
                NullableIntegerHolder formState = validation != null ? (NullableIntegerHolder) validation.getValue() : null;
                // Until a validation value exists, every error stays null and formValid stays
                // false, so submit stays disabled.
                if (formState != null) {
                    emailError = formState.two;
                    titleTextRes = formState.firstNonNull();
                    confirmError = formState.six;
                    usernameError = formState.one;
                    formValid = formState.hasFireEvent;
                    passwordError = formState.four;
                }
            }
            if ((dirtyFlags & 322L) != 0 && viewModel != null) {
                password = viewModel.password;
            }
            if ((dirtyFlags & 266L) != 0 && viewModel != null) {
                nickName = viewModel.nickName;
            }
        }
        // Every write uses the same mask as its read, so a view is touched only when its source
        // may have changed.
        if ((dirtyFlags & 259L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 262L) != 0) {
            this.submitButton.setEnabled(formValid);
            BindingAdapters.setTextRes(this.titleText, titleTextRes);
            BindingAdapters.setErrorText(this.usernameLayout, usernameError);
            BindingAdapters.setErrorText(this.passwordLayout, passwordError);
            BindingAdapters.setErrorText(this.emailLayout, emailError);
            BindingAdapters.setErrorText(this.confirmLayout, confirmError);
        }
        // When the model is null, these null listeners detach the ones set before.
        if ((dirtyFlags & 258L) != 0) {
            this.submitButton.setOnClickListener(buttonClickListener);
            this.loginLinkText.setOnClickListener(textClickListener);
            this.termsText.setOnClickListener(linkClickListener);
            this.inputField.setOnEditorActionListener(editorActionListener);
        }
        if ((dirtyFlags & 386L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, subscription);
        }
        // Gated by bit 8 alone: these final watcher objects never change, so installing them on a
        // full rebind, such as the first pass, is enough.
        if ((dirtyFlags & 256L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.secondTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.thirdTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.editorTextWatcher);
        }
        // The text fields get the values read under the same masks: nickName into phoneInput,
        // email into passwordInput, emailCode into codeInput, password into inputField.
        if ((dirtyFlags & 266L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, nickName);
        }
        if ((dirtyFlags & 274L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, email);
        }
        if ((dirtyFlags & 290L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, emailCode);
        }
        if ((dirtyFlags & 322L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, password);
        }
    }

    /**
     * Reads the mask under the lock that writers use; any set bit means executeBindings still has
     * work to do.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Resets the mask to bit 8 only; finer bits can be dropped because bit 8 already forces every
     * read and write.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        this.requestRebind();
    }

    /**
     * Routes by registration slot: 0 is the loading LiveData and 2 the validationResult LiveData,
     * both registered in executeBindings; 1 is the view model registered in setVariable. Other
     * slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelLoading(((LiveData) object), fieldId);
            }
            case 1: {
                return this.onChangeViewModel(((RegisterViewModel) object), fieldId);
            }
            case 2: {
                return this.onChangeViewModelValidationResult(((LiveData) object), fieldId);
            }
            default: {
                handled = false;
            }
        }

        return handled;
    }

    /**
     * Accepts only variable id 0. Registering the model in slot 1 routes its field notifications
     * to onChangeViewModel, and bit 1 forces every model-derived read on the next pass.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            RegisterViewModel viewModel = (RegisterViewModel) variable;
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelLoading(LiveData loading, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0 so the next pass reloads the loading
        // state.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
    }

    private boolean onChangeViewModel(RegisterViewModel viewModel, int fieldId) {
        // fieldId 0 means the whole model changed and sets bit 1. Each other id sets one field
        // bit: 243 nickName, 425 email, 428 emailCode, 263 password, 15 subscription. Unknown ids
        // return false and leave the mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 243) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 425) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 428) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 263) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 15) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelValidationResult(LiveData validation, int fieldId) {
        // Sets bit 2 only for fieldId 0, so the next pass refreshes the errors, the title and the
        // submit state.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
    }
}
