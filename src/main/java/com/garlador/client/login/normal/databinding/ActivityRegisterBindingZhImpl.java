/*
 * Binds a registration screen's views to a RegisterViewModel, tracking pending work in a bitmask.
 * setVariable and the change callbacks (onFieldChange and its three helpers) only OR bits into
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * the mask in one step, reads only the view-model values whose bits are set, and writes them to
 * the progress bar, submit button, message text, input layouts, text fields, check box and
 * listeners. Bit 0x100 is set only by invalidateAll and is part of every mask, so a full
 * invalidation rewrites every view and is the only pass that attaches the inverse-binding
 * watchers.
 */
package com.garlador.client.login.normal.databinding;

import listeners.RegisterPrivacyPolicyClickZh;
import listeners.RegisterTermsOfServiceClickZh;
import listeners.RegisterSubmitClickZh;
import listeners.RegisterEditorActionListener;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.login.normal.R;
import com.garlador.client.ui.login.RegisterViewModel;

import app.ui.listeners.ListenerAdapter;

import moments.ObjectAdapter;

import app.codec2.ReaderWriterHolder;

import app.config2.BindingAdapters;

import app.login.callbacks.NullableIntegerHolder;

import app.listener.CallbackAdapter;

import binding2.MultiListener;

public class ActivityRegisterBindingZhImpl extends ActivityRegisterBinding  {

    /**
     * Views that have ids but no binding expression, mapped to their slots in the bindings array:
     * mapBindings puts the toolbar at index 15 and the background at 16, the two highest of the 17
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.background, 16);
    }
    // views
    public final TextView messageText;
    /**
     * Bound both ways: executeBindings sets its checked state from viewModel.subscription and, on
     * a full invalidation, attaches androidCheckedAttrChanged as its inverse listener.
     */
    public final MaterialCheckBox agreeCheckBox;
    public final TextView loginText;
    public final TextView privacyText;
    /**
     * Shows viewModel.email (mask 0x10a) and carries androidTextAttrChanged as its watcher.
     */
    public final TextInputEditText emailEditText;
    /**
     * Shows viewModel.password (mask 0x112) and carries androidTextAttrChanged_1.
     */
    public final TextInputEditText passwordEditText;
    /**
     * Shows viewModel.emailCode (mask 0x122) and carries androidTextAttrChanged_2.
     */
    public final TextInputEditText confirmEditText;
    // Inverse Binding Event Handlers
    public final ListenerAdapter androidCheckedAttrChanged = new ListenerAdapter(this, 4);
    /**
     * Passed to setTextWatcher for emailEditText in the inverse-binding slot, with null for the
     * other three callbacks, each time bit 0x100 is set.
     */
    public final CallbackAdapter androidTextAttrChanged = new CallbackAdapter(this, 4);
    /**
     * Inverse-binding watcher for passwordEditText, attached in the same 0x100 block.
     */
    public final ObjectAdapter androidTextAttrChanged_1 = new ObjectAdapter(this, 4);
    /**
     * Inverse-binding watcher for confirmEditText, attached in the same 0x100 block.
     */
    public final ReaderWriterHolder androidTextAttrChanged_2 = new ReaderWriterHolder(this, 3);
    /**
     * Inverse-binding watcher for inputField, which shows viewModel.nickName.
     */
    public final MultiListener androidTextAttrChanged_3 = new MultiListener(this, 4);
    // listeners
    public RegisterSubmitClickZh mViewModelOnRegisterOnClickListenerAndroidViewViewOnClickListener;
    /**
     * Cached listener instances. Each is created on the first rebind that has a non-null view
     * model and is then reused, with only its viewModel field repointed. The field named for login
     * holds the RegisterPrivacyPolicyClickZh that executeBindings sets on loginText.
     */
    public RegisterPrivacyPolicyClickZh mViewModelOnLoginOnClickListenerAndroidViewViewOnClickListener;
    public RegisterTermsOfServiceClickZh mViewModelOnPrivacyOnClickListenerAndroidViewViewOnClickListener;
    /**
     * Set on inputField as its editor action listener; it is built once with argument 4.
     */
    public RegisterEditorActionListener mViewModelOnEditorActionListenerViewEtIntentswitchViewOnEditorActionListener;

    /**
     * mapBindings walks root and fills a 17-slot array (indices 0 to 16). The private constructor
     * casts each slot to a fixed view type, so the layout must supply a matching view at every
     * index.
     */
    public ActivityRegisterBindingZhImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Passes ten views to the superclass in its parameter order, with null for the second one,
     * then keeps the seven views the superclass does not hold as its own fields.
     */
    private ActivityRegisterBindingZhImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[16]
            , null
            , (ProgressBar) bindings[14]
            , (MaterialButton) bindings[10]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[8]
            , (TextInputEditText) bindings[9]
            , (Toolbar) bindings[15]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[6]
            );
        // Every located view, including the root ConstraintLayout at index 0, has its tag reset to
        // null; setRootTag then tags root with this binding.
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.agreeCheckBox = (MaterialCheckBox) bindings[11];
        this.agreeCheckBox.setTag(null);
        this.loginText = (TextView) bindings[12];
        this.loginText.setTag(null);
        this.privacyText = (TextView) bindings[13];
        this.privacyText.setTag(null);
        this.emailEditText = (TextInputEditText) bindings[3];
        this.emailEditText.setTag(null);
        this.passwordEditText = (TextInputEditText) bindings[5];
        this.passwordEditText.setTag(null);
        this.confirmEditText = (TextInputEditText) bindings[7];
        this.confirmEditText.setTag(null);
        this.emailLayout.setTag(null);
        this.usernameLayout.setTag(null);
        this.inputField.setTag(null);
        this.passwordLayout.setTag(null);
        this.confirmLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x100 and schedules the first
        // executeBindings, so the first pass sets every view and attaches the watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This assigns rather than ORs, so any bits pending at this moment are dropped. Nothing is
        // lost, because 0x100 matches every mask in executeBindings and rereads everything.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change callback sets a bit until executeBindings takes the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0 is accepted; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (variableId == 0) {
            RegisterViewModel viewModel = (RegisterViewModel) variable;
            // Registers the view model under local field id 1, so its later change notifications
            // reach onChangeViewModel through case 1 of onFieldChange.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                // Bit 0x2 alone rereads everything the view model feeds, because every mask in
                // executeBindings except the 0x100-only watcher block contains 0x2.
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
        // Dispatches on the local field id used when each observable was registered. Ids 0 and 2
        // are the loading and validationResult LiveData registered in executeBindings, and 1 is
        // the view model from setVariable; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelValidationResult((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        // Field id 0 marks the LiveData itself as changed. Bit 0x1 then passes only the 0x1ff and
        // 0x103 tests, so the next pass just rereads loading and updates the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
        // Each recognised field id sets the single bit the flag mapping lists for one property, so
        // a change rebinds only that property's view. For example, id 425 sets 0x10, which passes
        // only the 0x1ff and 0x112 tests and rewrites just passwordEditText. Unrecognised ids
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 425) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 428) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResult(LiveData ViewModelValidationResult, int fieldId) {
        // Bit 0x4 selects the 0x106 blocks, which reread the validation result and refresh the
        // submit button's enabled state, the message text and all four layout errors together.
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
        long dirtyFlags;
        synchronized(this) {
            // Because the mask is taken and cleared under the lock, a bit set by a change callback
            // while views are being updated stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below works from the same view model.
        RegisterViewModel viewModel = this.viewModel;
        int viewModelLoadingVisibility;
        boolean viewModelSubscription;
        String viewModelEmail;
        boolean viewModelValidationResultSubmitEnabled;
        Integer viewModelValidationResultPasswordError;
        String viewModelPassword;
        RegisterTermsOfServiceClickZh privacyClickListener;
        RegisterSubmitClickZh registerClickListener;
        Integer viewModelValidationResultUsernameError;
        Integer viewModelValidationResultPasswordConfirmError;
        Integer viewModelValidationResultMessage;
        String viewModelUsername;
        RegisterEditorActionListener editorActionListener;
        RegisterPrivacyPolicyClickZh loginClickListener;
        Integer viewModelValidationResultEmailError;
        String viewModelPasswordConfirm;

        // 0x1ff covers bits 0 through 8. When none is set, every local takes its default from the
        // final else branch and no view is touched, because every apply block below tests a subset
        // of these bits.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // With a null view model the four listeners become null, and the 0x102 block below
            // detaches them from their views. The cached instances stay in their fields for reuse.
            if ((dirtyFlags & 0x102L) != 0 && viewModel != null) {
                registerClickListener = mViewModelOnRegisterOnClickListenerAndroidViewViewOnClickListener;
                if (registerClickListener == null) {
                    registerClickListener = new RegisterSubmitClickZh();
                    mViewModelOnRegisterOnClickListenerAndroidViewViewOnClickListener = registerClickListener;
                }
                // Repointing the cached listener at the current view model lets one instance serve
                // across setVariable calls.
                registerClickListener.viewModel = viewModel;
                loginClickListener = mViewModelOnLoginOnClickListenerAndroidViewViewOnClickListener;
                if (loginClickListener == null) {
                    loginClickListener = new RegisterPrivacyPolicyClickZh();
                    mViewModelOnLoginOnClickListenerAndroidViewViewOnClickListener = loginClickListener;
                }
                loginClickListener.viewModel = viewModel;
                privacyClickListener = mViewModelOnPrivacyOnClickListenerAndroidViewViewOnClickListener;
                if (privacyClickListener == null) {
                    privacyClickListener = new RegisterTermsOfServiceClickZh();
                    mViewModelOnPrivacyOnClickListenerAndroidViewViewOnClickListener = privacyClickListener;
                }
                privacyClickListener.viewModel = viewModel;
                editorActionListener = mViewModelOnEditorActionListenerViewEtIntentswitchViewOnEditorActionListener;
                if (editorActionListener == null) {
                    editorActionListener = new RegisterEditorActionListener(4);
                    mViewModelOnEditorActionListenerViewEtIntentswitchViewOnEditorActionListener = editorActionListener;
                }
                editorActionListener.viewModel = viewModel;
            } else {
                registerClickListener = null;
                loginClickListener = null;
                privacyClickListener = null;
                editorActionListener = null;
            }

            if ((dirtyFlags & 0x112L) != 0 && viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.password;
            } else {
                viewModelPassword = null;
            }

            // Bits 0x1, 0x2 or 0x100 cause loading to be looked up again and re-registered as
            // local field 0. A new view model's loading LiveData is then the one observed.
            long loadingFlags = dirtyFlags & 0x103L;
            if (loadingFlags != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a missing LiveData or a null value into false. A loading value
                // that is not yet set therefore gives null, then false, then View.GONE.
                boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= viewModelLoadingValue ? 1024L : 512L;
                }
                if (!viewModelLoadingValue) {
                    viewModelLoadingVisibility = View.GONE;
                } else {
                    viewModelLoadingVisibility = View.VISIBLE;
                }
            } else {
                // This VISIBLE is never applied: this branch runs only when 0x103 is clear, and
                // then the progress bar block below is skipped.
                viewModelLoadingVisibility = View.VISIBLE;
            }

            // Reads subscription only when 0x2, 0x80 or 0x100 is set; a null view model yields
            // false, which unchecks agreeCheckBox.
            viewModelSubscription = (dirtyFlags & 0x182L) != 0 && viewModel != null ? viewModel.subscription : false;

            // The local named for password confirmation holds viewModel.emailCode, which is what
            // confirmEditText shows.
            if ((dirtyFlags & 0x122L) != 0 && viewModel != null) {
                // read viewModel.emailCode
                viewModelPasswordConfirm = viewModel.emailCode;
            } else {
                viewModelPasswordConfirm = null;
            }

            // Starts as null so the fallbacks below also apply when 0x106 is clear or the LiveData
            // has no value.
            NullableIntegerHolder viewModelValidationResultGetValue = null;
            if ((dirtyFlags & 0x106L) != 0) {
                LiveData viewModelValidationResult;
                if (viewModel != null) {
                    // read viewModel.validationResult
                    viewModelValidationResult = viewModel.validationResult;
                } else {
                    viewModelValidationResult = null;
                }
                // Re-registers under local field 2 on each 0x106 pass so the current view model's
                // validationResult is the one observed; null is passed when there is no view
                // model.
                updateLiveDataRegistration(2, viewModelValidationResult);
                if (viewModelValidationResult != null) {
                    // read viewModel.validationResult.getValue()
                    viewModelValidationResultGetValue = (NullableIntegerHolder) viewModelValidationResult.getValue();
                }
            }
            // With a value, one, two, four and six become the username, email, password and
            // confirm layout errors, hasFireEvent enables submit, and firstNonNull() gives the
            // message. With no value, submit is disabled and every error and the message are null.
            if (viewModelValidationResultGetValue != null) {
                viewModelValidationResultPasswordError = viewModelValidationResultGetValue.four;
                viewModelValidationResultMessage = viewModelValidationResultGetValue.firstNonNull();
                viewModelValidationResultPasswordConfirmError = viewModelValidationResultGetValue.six;
                viewModelValidationResultEmailError = viewModelValidationResultGetValue.two;
                viewModelValidationResultSubmitEnabled = viewModelValidationResultGetValue.hasFireEvent;
                viewModelValidationResultUsernameError = viewModelValidationResultGetValue.one;
            } else {
                viewModelValidationResultSubmitEnabled = false;
                viewModelValidationResultUsernameError = null;
                viewModelValidationResultEmailError = null;
                viewModelValidationResultPasswordError = null;
                viewModelValidationResultPasswordConfirmError = null;
                viewModelValidationResultMessage = null;
            }

            // nickName is shown in inputField under mask 0x142.
            if ((dirtyFlags & 0x142L) != 0 && viewModel != null) {
                // read viewModel.nickName
                viewModelUsername = viewModel.nickName;
            } else {
                viewModelUsername = null;
            }

            if ((dirtyFlags & 0x10aL) != 0 && viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.email;
            } else {
                viewModelEmail = null;
            }
        } else {
            // Defaults for a pass with no bit of 0x1ff set; none of them reaches a view, because
            // every apply block is skipped.
            viewModelEmail = null;
            viewModelValidationResultPasswordError = null;
            viewModelValidationResultPasswordConfirmError = null;
            viewModelValidationResultUsernameError = null;
            viewModelValidationResultSubmitEnabled = false;
            viewModelPasswordConfirm = null;
            viewModelValidationResultEmailError = null;
            registerClickListener = null;
            loginClickListener = null;
            privacyClickListener = null;
            viewModelLoadingVisibility = View.VISIBLE;
            viewModelSubscription = false;
            editorActionListener = null;
            viewModelPassword = null;
            viewModelValidationResultMessage = null;
            viewModelUsername = null;
        }

        // Apply phase: each view is written only when its own mask matches. For example,
        // dirtyFlags 0x4 runs only the 0x106 block.
        if ((dirtyFlags & 0x103L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            this.submitButton.setEnabled(viewModelValidationResultSubmitEnabled);
            BindingAdapters.setTextRes(this.messageText, viewModelValidationResultMessage);
            BindingAdapters.setErrorText(this.emailLayout, viewModelValidationResultEmailError);
            BindingAdapters.setErrorText(this.usernameLayout, viewModelValidationResultUsernameError);
            BindingAdapters.setErrorText(this.passwordLayout, viewModelValidationResultPasswordError);
            BindingAdapters.setErrorText(this.confirmLayout, viewModelValidationResultPasswordConfirmError);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // With a null view model these calls pass null, which detaches the previous listeners.
            this.submitButton.setOnClickListener(registerClickListener);
            this.loginText.setOnClickListener(loginClickListener);
            this.privacyText.setOnClickListener(privacyClickListener);
            this.inputField.setOnEditorActionListener(editorActionListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelSubscription);
        }
        // Only a full invalidation reaches this block, so the checked listener and four watchers
        // are attached on the first pass and after each invalidateAll, not on ordinary property
        // changes.
        if ((dirtyFlags & 0x100L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, androidTextAttrChanged_1);
            TextViewBindingAdapter.setTextWatcher(this.confirmEditText, null, null, null, androidTextAttrChanged_2);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, androidTextAttrChanged_3);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // pushing back a value that was just typed does not rewrite the field.
            TextViewBindingAdapter.setText(this.emailEditText, viewModelEmail);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, viewModelPassword);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.confirmEditText, viewModelPasswordConfirm);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, viewModelUsername);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.validationResult
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.emailCode
        flag 6 (0x40L): viewModel.nickName
        flag 7 (0x80L): viewModel.subscription
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
