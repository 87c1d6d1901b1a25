/*
 * Binds a registration screen's views to a RegisterViewModel. setVariable stores the model and
 * observes it, and changes from the model or its loading and validationResult LiveData come back
 * through onFieldChange, each ORing a bit into dirtyFlags. The later executeBindings pass takes
 * and clears those bits under the lock, reads only the model values whose bits are set, and writes
 * them into the views. Bit 256, set by invalidateAll at the end of the constructor, matches every
 * mask, so the first pass binds everything, including the checkbox and text-change listeners,
 * which are attached only on such a full pass.
 */
package com.garlador.client.login.normal.databinding;

import post.ui.DispatchingListener;

import app.netstats.ActivityDialogClickListener;
import app.netstats.PetHealthDialogClickListener;

import listeners.RegisterTermsOfServiceClickDeRDE;
import listeners.RegisterPrivacyPolicyClickDeRDE;
import listeners.RegisterSubmitClickDeRDE;
import listeners.RegisterEditorActionListener;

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

import watcher.BindingTextWatcher;

import app.chat.BindingCallback;

public class ActivityRegisterBindingDeRDEImpl extends ActivityRegisterBinding {

    /**
     * Gives mapBindings the three views it finds by ID and their array slots 15, 16 and 17; the
     * private constructor casts those slots to Toolbar, AppCompatTextView and LinearLayoutCompat
     * for the superclass.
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
     * Change listeners for the checkbox and the four text inputs, each built with this binding;
     * executeBindings attaches them only when bit 256 is set and never replaces them.
     */
    public final BindingTextWatcher checkedChangeListener;
    public final BindingCallback usernameWatcher;
    public final PetHealthDialogClickListener passwordWatcher;
    public final ActivityDialogClickListener confirmPasswordWatcher;
    public final DispatchingListener emailWatcher;
    /**
     * Click and editor-action listeners are created lazily in executeBindings and kept here, so
     * later passes reuse the same objects and only repoint their viewModel field.
     */
    public RegisterPrivacyPolicyClickDeRDE loginClickListener;
    public RegisterEditorActionListener editorActionListener;
    public RegisterSubmitClickDeRDE submitClickListener;
    public RegisterTermsOfServiceClickDeRDE cancelClickListener;
    // Pending-change bits; 256 marks every binding as dirty.
    public long dirtyFlags;

    static {
        VIEW_ID_INDEXES.put(2131363636, 15);
        VIEW_ID_INDEXES.put(2131362000, 16);
        VIEW_ID_INDEXES.put(2131363131, 17);
    }

    public ActivityRegisterBindingDeRDEImpl(View view, DataBindingComponent component) {
        // mapBindings fills an 18-slot array from the view tree, and the private constructor casts
        // each slot to a fixed widget type, so slot numbers must match the inflated layout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, VIEW_ID_INDEXES));
    }

    private ActivityRegisterBindingDeRDEImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Ten slots go to the superclass constructor; the inherited fields used below, such as
        // progressBar, submitButton, inputField and the TextInputLayouts, come from there.
        super(component, view, (AppCompatTextView) bindings[16], (LinearLayoutCompat) bindings[17], (ProgressBar) bindings[14], (MaterialButton) bindings[10], (TextInputLayout) bindings[2], (TextInputLayout) bindings[8], (TextInputEditText) bindings[9], (Toolbar) bindings[15], (TextInputLayout) bindings[4], (TextInputLayout) bindings[6]);
        this.checkedChangeListener = new BindingTextWatcher(this, 3);
        this.usernameWatcher = new BindingCallback(this, 3);
        this.passwordWatcher = new PetHealthDialogClickListener(this, 4);
        this.confirmPasswordWatcher = new ActivityDialogClickListener(this, 4);
        this.emailWatcher = new DispatchingListener(this, 2);
        // The -1 does not last: invalidateAll at the end of the constructor overwrites it with
        // 256, so the first executeBindings sees only the full-rebind bit.
        this.dirtyFlags = -1L;
        // Tags are cleared only after mapBindings has used them to place each view in its slot,
        // and setRootTag then links the root view to this binding.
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
        // Schedules the first full bind; until executeBindings runs, no view shows model data.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, which drops any finer bits, because 256 alone already selects
        // every update block in executeBindings.
        synchronized(this) {
            this.dirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as executeBindings, which reads and clears dirtyFlags under it, so
        // this check never sees a partial update.
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable ID 0, the view model, is handled; any other ID returns false and changes
        // nothing.
        boolean handled = true;
        if (0 == variableId) {
            RegisterViewModel model = (RegisterViewModel) value;
            // Registering at local field 1 routes the model's property callbacks to
            // onChangeViewModel through onFieldChange and replaces any earlier registration in
            // that slot.
            this.updateRegistration(1, model);
            this.viewModel = model;
            synchronized(this) {
                // Bit 2 is part of every update mask except the one that only checks 256, so a new
                // model refreshes all model-derived views and listeners.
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
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is
        // model.loading, 1 the model, and 2 model.validationResult.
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
        // For a LiveData only field ID 0 is handled; bit 1 reruns just the progress-bar block,
        // mask 259 (256+2+1).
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
        // Each known property ID sets its own bit, which executeBindings tests together with 2 and
        // 256. For example, ID 243 sets 8, mask 266 (256+8+2) matches, and only usernameInput is
        // rebound from model.nickName. Unknown IDs return false and schedule nothing.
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
        // Bit 4 reruns the mask-262 block: submit enabling, the status text and all four field
        // errors.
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
        // Taking and clearing the bits in one locked step means changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // These defaults reach the views when the model or a LiveData value is null. For example,
        // a null validationResult value leaves submitEnabled false and every error and status
        // resource null.
        int progressVisibility = 0;
        Integer statusTextRes = null;
        boolean submitEnabled = false;
        Integer usernameError = null;
        RegisterSubmitClickDeRDE submitListener = null;
        boolean agree = false;
        RegisterTermsOfServiceClickDeRDE cancelListener = null;
        Integer emailError = null;
        String confirmPassword = null;
        RegisterPrivacyPolicyClickDeRDE loginListener = null;
        String email = null;
        Integer passwordError = null;
        String password = null;
        RegisterEditorActionListener editorListener = null;
        Integer confirmPasswordError = null;
        // A null model is handled: every read below is guarded, the LiveData slots are
        // re-registered with null, and the listeners stay null.
        RegisterViewModel model = this.viewModel;
        String userName = null;
        // 511 is bits 1 through 256 together, so all model reads are skipped when no bit is set.
        if ((511L & dirty) != 0L) {
            // Each listener is created once and then only repointed at the current model, so the
            // same objects stay attached across model changes.
            if ((dirty & 258L) != 0L && model != null) {
                submitListener = this.submitClickListener;
                if (submitListener == null) {
                    this.submitClickListener = submitListener = new RegisterSubmitClickDeRDE();
                }

                submitListener.viewModel = model;
                cancelListener = this.cancelClickListener;
                if (cancelListener == null) {
                    this.cancelClickListener = cancelListener = new RegisterTermsOfServiceClickDeRDE();
                }

                cancelListener.viewModel = model;
                loginListener = this.loginClickListener;
                if (loginListener == null) {
                    this.loginClickListener = loginListener = new RegisterPrivacyPolicyClickDeRDE();
                }

                loginListener.viewModel = model;
                editorListener = this.editorActionListener;
                if (editorListener == null) {
                    this.editorActionListener = editorListener = new RegisterEditorActionListener(0);
                }

                editorListener.viewModel = model;
            }

            if ((dirty & 274L) != 0L && model != null) {
                email = model.email;
            }

            // Re-registering slot 0 moves the observer to the current model's loading LiveData, or
            // to none if the model is null.
            if ((dirty & 259L) != 0L) {
                LiveData buttonEnabledData = model != null ? model.loading : null;
                this.updateLiveDataRegistration(0, buttonEnabledData);
                // safeUnbox turns a null Boolean into false, so with no model or no value yet the
                // progress bar ends up GONE.
                boolean buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledData != null ? (Boolean) buttonEnabledData.getValue() : null);
                if ((dirty & 259L) != 0L) {
                    if (buttonEnabled) {
                        dirty |= 1024L;
                    } else {
                        dirty |= 512L;
                    }
                }

                // This value comes from model.loading: true shows the progress bar, and false
                // hides it with GONE so it takes no space.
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

            // Re-registering slot 2 keeps onChangeViewModelValidationResult tied to the current
            // model's validationResult.
            if ((dirty & 262L) != 0L) {
                LiveData validationData = model != null ? model.validationResult : null;
                this.updateLiveDataRegistration(2, validationData);
                NullableIntegerHolder validation = validationData != null ? (NullableIntegerHolder) validationData.getValue() : null;
                if (validation != null) {
                    submitEnabled = validation.hasFireEvent;
                    emailError = validation.two;
                    // firstNonNull supplies the status text resource, and the holder's one, two,
                    // four and six values feed the four field error texts below.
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

        // View writes use the same masks as the reads above, so a view is touched only when a
        // value feeding it may have changed.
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

        // With a null model these calls set null listeners, removing the previous ones from the
        // views.
        if ((dirty & 258L) != 0L) {
            this.submitButton.setOnClickListener(submitListener);
            this.cancelButton.setOnClickListener(cancelListener);
            this.loginLink.setOnClickListener(loginListener);
            this.inputField.setOnEditorActionListener(editorListener);
        }

        if ((dirty & 386L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agree);
        }

        // Only a full rebind attaches the checkbox listener and text watchers; they do not depend
        // on which model is set, so a model change leaves them in place.
        if ((dirty & 256L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.checkedChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, this.usernameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.confirmPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.emailWatcher);
        }

        // Each text field is written only when its own bit, bit 2 or bit 256 is set; passwordInput
        // takes model.email, confirmPasswordInput model.emailCode, and inputField model.password.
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
