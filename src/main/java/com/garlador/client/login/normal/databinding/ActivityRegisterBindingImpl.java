/*
 * Connects a RegisterViewModel to the registration views through a bit set of pending changes.
 * setVariable stores and observes the model, and onFieldChange turns callbacks from the model or
 * its loading and validationResult LiveData into bits in dirtyFlags. executeBindings then takes
 * and clears those bits under the lock, reads only the model values whose bits are set, and writes
 * them into the views. The constructor ends with invalidateAll, whose 256 matches every mask, so
 * the first pass writes every view and attaches the checkbox and text listeners, which are
 * attached only on such full passes.
 */
package com.garlador.client.login.normal.databinding;

import app.netstats.EventDispatcher;
import app.netstats.DelegateHolder;

import app.ui.bridge.MultiTypeCallback;

import app.remote.EditTextWatcher;

import listeners.RegisterPrivacyPolicyClick;
import listeners.RegisterSubmitClick;
import listeners.RegisterEditorActionListener;
import listeners.RegisterTermsOfServiceClick;

import session.AppSession;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.ui.login.RegisterViewModel;

import app.login.callbacks.NullableIntegerHolder;

import app.config2.BindingAdapters;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Tells mapBindings which three views to find by ID and put in slots 15, 16 and 17; the
     * private constructor passes those slots to the superclass as Toolbar, AppCompatTextView and
     * LinearLayoutCompat.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    public final TextView statusText;
    public final AppCompatCheckBox agreeCheckBox;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView loginLink;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmPasswordInput;
    /**
     * The checkbox and text-input change listeners, each built with this binding and the value 4;
     * they are final and attached only on a full rebind.
     */
    public final EventDispatcher checkedChangeListener;
    public final DelegateHolder usernameWatcher;
    public final MultiTypeCallback passwordWatcher;
    public final EditTextWatcher confirmPasswordWatcher;
    public final AppSession emailWatcher;
    /**
     * Filled on first use by executeBindings and kept afterwards; each pass only updates their
     * viewModel field.
     */
    public RegisterPrivacyPolicyClick loginClickListener;
    public RegisterEditorActionListener editorActionListener;
    public RegisterSubmitClick submitClickListener;
    public RegisterTermsOfServiceClick cancelClickListener;
    // Pending-change bits; 256 marks every binding as dirty.
    public long dirtyFlags;

    static {
        VIEW_ID_INDEXES.put(2131363636, 15);
        VIEW_ID_INDEXES.put(2131362000, 16);
        VIEW_ID_INDEXES.put(2131363131, 17);
    }

    public ActivityRegisterBindingImpl(View view, DataBindingComponent component) {
        // mapBindings produces an 18-entry array of views, and each index below is cast to a fixed
        // widget type, so the indexes must agree with the inflated layout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, VIEW_ID_INDEXES));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Ten entries go to the superclass, which supplies the inherited progressBar,
        // submitButton, inputField and TextInputLayout fields used later.
        super(component, view, (AppCompatTextView) bindings[16], (LinearLayoutCompat) bindings[17], (ProgressBar) bindings[14], (MaterialButton) bindings[10], (TextInputLayout) bindings[2], (TextInputLayout) bindings[8], (TextInputEditText) bindings[9], (Toolbar) bindings[15], (TextInputLayout) bindings[4], (TextInputLayout) bindings[6]);
        this.checkedChangeListener = new EventDispatcher(this, 4);
        this.usernameWatcher = new DelegateHolder(this, 4);
        this.passwordWatcher = new MultiTypeCallback(this, 4);
        this.confirmPasswordWatcher = new EditTextWatcher(this, 4);
        this.emailWatcher = new AppSession(this, 4);
        // Temporary value: invalidateAll at the end of the constructor replaces it with 256.
        this.dirtyFlags = -1L;
        // Tags are cleared only after mapBindings has used them to locate each view, and
        // setRootTag then links the root view to this binding.
        this.progressBar.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag((Object) null);
        this.agreeCheckBox = (AppCompatCheckBox) bindings[11];
        this.agreeCheckBox.setTag((Object) null);
        this.cancelButton = (AppCompatTextView) bindings[12];
        this.cancelButton.setTag((Object) null);
        this.loginLink = (AppCompatTextView) bindings[13];
        this.loginLink.setTag((Object) null);
        this.usernameInput = (TextInputEditText) bindings[3];
        this.usernameInput.setTag((Object) null);
        this.passwordInput = (TextInputEditText) bindings[5];
        this.passwordInput.setTag((Object) null);
        this.confirmPasswordInput = (TextInputEditText) bindings[7];
        this.confirmPasswordInput.setTag((Object) null);
        this.usernameLayout.setTag((Object) null);
        this.passwordLayout.setTag((Object) null);
        this.inputField.setTag((Object) null);
        this.emailLayout.setTag((Object) null);
        this.confirmLayout.setTag((Object) null);
        this.setRootTag(view);
        // Requests the first full bind; views show no model data before executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A plain assignment that discards finer bits is enough, since 256 is contained in
            // every mask executeBindings tests.
            this.dirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to take and clear the bits.
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable ID 0 is the only one recognized; any other ID leaves state untouched and
        // returns false.
        boolean handled = true;
        if (0 == variableId) {
            RegisterViewModel model = (RegisterViewModel) value;
            // Slot 1 now observes this model, so its property changes reach onChangeViewModel; a
            // previous model in that slot is unregistered.
            this.updateRegistration(1, model);
            this.viewModel = model;
            synchronized(this) {
                // Every update mask except the 256-only one contains bit 2, so swapping the model
                // refreshes all values and listeners taken from it.
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch value is the slot number used at registration: 0 is model.loading, 1 the
        // model, and 2 model.validationResult.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelButtonEnabled((LiveData) object, fieldId);
            case 1:
                return this.onChangeViewModel((RegisterViewModel) object, fieldId);
            case 2:
                return this.onChangeViewModelValidationResult((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelButtonEnabled(LiveData<Boolean> buttonEnabled, int fieldId) {
        // Bit 1 feeds only mask 259, so a change to loading touches nothing but the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(RegisterViewModel model, int fieldId) {
        // Field ID 0 marks the whole model as changed with bit 2. Each later branch maps one
        // property ID to one bit. For example, 425 sets 16, mask 274 (256+16+2) matches, and
        // passwordInput gets model.email again. IDs not listed return false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 243) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 425) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 428) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else if (fieldId == 263) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        } else if (fieldId == 15) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelValidationResult(LiveData<NullableIntegerHolder> validationResult, int fieldId) {
        // Bit 4 drives the mask-262 block: the submit button's enabled state, the status text and
        // the four error texts.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copying and clearing the bits together means a change that arrives mid-pass sets new
        // bits for a later pass instead of being cleared unseen.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // These are the values written when the model or a LiveData value is null: for example, no
        // validation result means submit disabled, and every error and status resource null.
        int progressVisibility = 0;
        Integer statusTextRes = null;
        boolean submitEnabled = false;
        Integer usernameError = null;
        RegisterSubmitClick submitListener = null;
        boolean agree = false;
        RegisterTermsOfServiceClick cancelListener = null;
        Integer emailError = null;
        String confirmPassword = null;
        RegisterPrivacyPolicyClick loginListener = null;
        String email = null;
        Integer passwordError = null;
        String password = null;
        RegisterEditorActionListener editorListener = null;
        Integer confirmPasswordError = null;
        // The model may be null; each read below checks for it, and the listeners then stay null.
        RegisterViewModel model = this.viewModel;
        String userName = null;
        // 511 is bits 1 through 256 combined; if none is set, no model value is read.
        if ((511L & dirty) != 0L) {
            // A listener is created only the first time it is needed and is afterwards just
            // repointed at the current model.
            if ((dirty & 258L) != 0L && model != null) {
                submitListener = this.submitClickListener;
                if (submitListener == null) {
                    this.submitClickListener = submitListener = new RegisterSubmitClick();
                }

                submitListener.viewModel = model;
                cancelListener = this.cancelClickListener;
                if (cancelListener == null) {
                    this.cancelClickListener = cancelListener = new RegisterTermsOfServiceClick();
                }

                cancelListener.viewModel = model;
                loginListener = this.loginClickListener;
                if (loginListener == null) {
                    this.loginClickListener = loginListener = new RegisterPrivacyPolicyClick();
                }

                loginListener.viewModel = model;
                editorListener = this.editorActionListener;
                if (editorListener == null) {
                    this.editorActionListener = editorListener = new RegisterEditorActionListener(1);
                }

                editorListener.viewModel = model;
            }

            if ((dirty & 274L) != 0L && model != null) {
                email = model.email;
            }

            // Mask 259 includes bit 1; re-registering slot 0 here makes the loading LiveData of
            // the current model the one being observed.
            if ((dirty & 259L) != 0L) {
                LiveData buttonEnabledData = model != null ? model.loading : null;
                this.updateLiveDataRegistration(0, buttonEnabledData);
                // A null LiveData or value unboxes to false, which hides the progress bar.
                boolean buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledData != null ? (Boolean) buttonEnabledData.getValue() : null);
                if ((dirty & 259L) != 0L) {
                    if (buttonEnabled) {
                        dirty |= 1024L;
                    } else {
                        dirty |= 512L;
                    }
                }

                // model.loading drives the progress bar: true makes it VISIBLE, and false makes it
                // GONE.
                if (buttonEnabled) {
                    progressVisibility = View.VISIBLE;
                } else {
                    progressVisibility = View.GONE;
                }
            }

            if ((dirty & 386L) != 0L && model != null) {
                agree = model.subscription;
            }

            if ((dirty & 290L) != 0L && model != null) {
                confirmPassword = model.emailCode;
            }

            // Re-registering slot 2 makes the current model's validationResult the LiveData whose
            // changes set bit 4.
            if ((dirty & 262L) != 0L) {
                LiveData validationData = model != null ? model.validationResult : null;
                this.updateLiveDataRegistration(2, validationData);
                NullableIntegerHolder validation = validationData != null ? (NullableIntegerHolder) validationData.getValue() : null;
                if (validation != null) {
                    submitEnabled = validation.hasFireEvent;
                    emailError = validation.two;
                    // The status text resource comes from firstNonNull, and the one, two, four and
                    // six values become the username, email, password and confirm errors.
                    statusTextRes = validation.firstNonNull();
                    confirmPasswordError = validation.six;
                    passwordError = validation.four;
                    usernameError = validation.one;
                }
            }

            if ((dirty & 322L) != 0L && model != null) {
                password = model.password;
            }

            if ((dirty & 266L) != 0L && model != null) {
                userName = model.nickName;
            }
        }

        // Each view write below uses the same mask as its read above, so an unchanged value is not
        // written again.
        if ((dirty & 259L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

        if ((dirty & 262L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
            BindingAdapters.setTextRes(this.statusText, statusTextRes);
            BindingAdapters.setErrorText(this.usernameLayout, usernameError);
            BindingAdapters.setErrorText(this.passwordLayout, passwordError);
            BindingAdapters.setErrorText(this.emailLayout, emailError);
            BindingAdapters.setErrorText(this.confirmLayout, confirmPasswordError);
        }

        // A null model sets null listeners, so the submit button, cancel button, login link and
        // editor action stop reaching the earlier model.
        if ((dirty & 258L) != 0L) {
            this.submitButton.setOnClickListener(submitListener);
            this.cancelButton.setOnClickListener(cancelListener);
            this.loginLink.setOnClickListener(loginListener);
            this.inputField.setOnEditorActionListener(editorListener);
        }

        if ((dirty & 386L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agree);
        }

        // The checkbox listener and text watchers are attached only when bit 256 is set; they do
        // not depend on which model is bound, so a new model does not reattach them.
        if ((dirty & 256L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.checkedChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, this.usernameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.confirmPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.emailWatcher);
        }

        // Each field's text is written only for its own bit, bit 2 or bit 256; note that
        // passwordInput shows model.email, confirmPasswordInput model.emailCode, and inputField
        // model.password.
        if ((dirty & 266L) != 0L) {
            TextViewBindingAdapter.setText(this.usernameInput, userName);
        }

        if ((dirty & 274L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, email);
        }

        if ((dirty & 290L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPassword);
        }

        if ((dirty & 322L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField, password);
        }

    }
}
