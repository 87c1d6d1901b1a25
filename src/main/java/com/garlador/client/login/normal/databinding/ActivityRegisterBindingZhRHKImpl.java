/*
 * Binds a registration screen's views to a RegisterViewModel through a bitmask of pending changes.
 * setVariable and onFieldChange with its helpers only OR bits into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings then takes and clears the mask at once, rereads only
 * the view-model values whose bits are set, and updates the progress bar, submit button, message
 * text, input layouts, text fields, check box and listeners. Because bit 0x100 comes only from
 * invalidateAll and is included in every mask, a full invalidation rewrites every view and alone
 * attaches the inverse-binding watchers.
 */
package com.garlador.client.login.normal.databinding;

import listeners.RegisterEditorActionListener;
import listeners.RegisterPrivacyPolicyClickZhRHK;
import listeners.RegisterTermsOfServiceClickZhRHK;
import listeners.RegisterSubmitClickZhRHK;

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

import app.login.callbacks.NullableIntegerHolder;

import app.reminder2.TaggedDelegate;

import app.config2.BindingAdapters;

import app.request.DataCallback;

import appcore.CompositeCallback;

import watcher.BindingTextWatcher;

import app.chat.BindingCallback;

public class ActivityRegisterBindingZhRHKImpl extends ActivityRegisterBinding  {

    /**
     * Views with ids but no binding expression: mapBindings places the toolbar in slot 15 and the
     * background in slot 16 of the 17-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.background, 16);
    }
    // views
    public final TextView messageText;
    /**
     * Bound both ways: its checked state follows viewModel.subscription, and a full invalidation
     * attaches androidCheckedAttrChanged as its inverse listener.
     */
    public final MaterialCheckBox agreeCheckBox;
    public final TextView loginText;
    public final TextView privacyText;
    /**
     * Displays viewModel.email under mask 0x10a, with androidTextAttrChanged as its watcher.
     */
    public final TextInputEditText emailEditText;
    /**
     * Displays viewModel.password under mask 0x112, with androidTextAttrChanged_1 as its watcher.
     */
    public final TextInputEditText passwordEditText;
    /**
     * Displays viewModel.emailCode under mask 0x122, with androidTextAttrChanged_2 as its watcher.
     */
    public final TextInputEditText confirmEditText;
    // Inverse Binding Event Handlers
    public final TaggedDelegate androidCheckedAttrChanged = new TaggedDelegate(this, 4);
    /**
     * Given to setTextWatcher for emailEditText in the inverse-binding slot, with null for the
     * other three callbacks, whenever bit 0x100 is set. Each of these handlers is constructed with
     * this binding.
     */
    public final DataCallback androidTextAttrChanged = new DataCallback(this, 4);
    /**
     * Inverse-binding watcher for passwordEditText, attached in the 0x100 block.
     */
    public final CompositeCallback androidTextAttrChanged_1 = new CompositeCallback(this, 4);
    /**
     * Inverse-binding watcher for confirmEditText, attached in the 0x100 block.
     */
    public final BindingTextWatcher androidTextAttrChanged_2 = new BindingTextWatcher(this, 4);
    /**
     * Inverse-binding watcher for inputField, the field that shows viewModel.nickName.
     */
    public final BindingCallback androidTextAttrChanged_3 = new BindingCallback(this, 4);
    // listeners
    public RegisterSubmitClickZhRHK mViewModelOnRegisterOnClickListenerAndroidViewViewOnClickListener;
    /**
     * Listener caches. Each is built on the first rebind with a non-null view model and then
     * reused, with only its viewModel field reassigned. This field's
     * RegisterPrivacyPolicyClickZhRHK is the click listener set on loginText.
     */
    public RegisterPrivacyPolicyClickZhRHK mViewModelOnLoginOnClickListenerAndroidViewViewOnClickListener;
    public RegisterTermsOfServiceClickZhRHK mViewModelOnPrivacyOnClickListenerAndroidViewViewOnClickListener;
    /**
     * Editor action listener for inputField, built once with argument 5.
     */
    public RegisterEditorActionListener mViewModelOnEditorActionListenerViewEtIntentswitchViewOnEditorActionListener;

    /**
     * mapBindings fills a 17-slot array (indices 0 to 16) from root. The private constructor casts
     * every slot to a fixed view type, so the layout must provide a matching view at each index.
     */
    public ActivityRegisterBindingZhRHKImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Hands ten views to the superclass in its parameter order, with null in the second position,
     * then keeps the seven views the superclass has no fields for.
     */
    private ActivityRegisterBindingZhRHKImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Each located view, root ConstraintLayout at index 0 included, has its tag set to null;
        // setRootTag afterwards tags root with this binding.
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
        // Overwrites the all-ones initial mDirtyFlags with 0x100 and schedules the first
        // executeBindings, which therefore sets every view and attaches the watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Plain assignment drops any bits pending at this moment. That is harmless, since 0x100
        // matches every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change callback until executeBindings takes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0 is handled; other ids change nothing and return false.
        boolean variableSet = true;
        if (variableId == 0) {
            RegisterViewModel viewModel = (RegisterViewModel) variable;
            // Registering under local field id 1 routes the view model's later notifications to
            // onChangeViewModel via case 1 of onFieldChange.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                // Bit 0x2 rereads every value the view model feeds, because every mask in
                // executeBindings except the watcher block's 0x100 includes 0x2.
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
        // Local field ids follow registration order: 0 and 2 are the loading and validationResult
        // LiveData registered in executeBindings, and 1 is the view model from setVariable. Any
        // other id returns false.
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
        // Field id 0 reports a change to the LiveData itself. Bit 0x1 matches only 0x1ff and
        // 0x103, so the next pass refreshes just the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
        // Every recognised field id sets the single bit the flag mapping gives one property, so
        // only that property's view is rebound. For example, id 15 sets 0x80, which passes 0x1ff
        // and 0x182 and only resets agreeCheckBox. Other ids return false.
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
        // Bit 0x4 matches the 0x106 blocks, which refresh the submit button's enabled state, the
        // message text and the four layout errors together.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a bit set by a callback during the view
            // updates below survives for the next pass.
            mDirtyFlags = 0;
        }
        // Captured once so all blocks of this pass use the same view model.
        RegisterViewModel viewModel = this.viewModel;
        int viewModelLoadingVisibility;
        boolean viewModelSubscription;
        String viewModelEmail;
        boolean viewModelValidationResultSubmitEnabled;
        Integer viewModelValidationResultPasswordError;
        String viewModelPassword;
        RegisterTermsOfServiceClickZhRHK privacyClickListener;
        RegisterSubmitClickZhRHK registerClickListener;
        Integer viewModelValidationResultUsernameError;
        Integer viewModelValidationResultPasswordConfirmError;
        Integer viewModelValidationResultMessage;
        String viewModelUsername;
        RegisterEditorActionListener editorActionListener;
        RegisterPrivacyPolicyClickZhRHK loginClickListener;
        Integer viewModelValidationResultEmailError;
        String viewModelPasswordConfirm;

        // 0x1ff spans bits 0 to 8. With none set, the final else supplies defaults and no apply
        // block runs, since each tests a subset of these bits.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // A null view model turns all four listeners into null, and the 0x102 block then
            // detaches them. The cached instances remain in their fields.
            if ((dirtyFlags & 0x102L) != 0 && viewModel != null) {
                registerClickListener = mViewModelOnRegisterOnClickListenerAndroidViewViewOnClickListener;
                if (registerClickListener == null) {
                    registerClickListener = new RegisterSubmitClickZhRHK();
                    mViewModelOnRegisterOnClickListenerAndroidViewViewOnClickListener = registerClickListener;
                }
                // Only the viewModel field changes, so one listener instance is reused across
                // setVariable calls.
                registerClickListener.viewModel = viewModel;
                loginClickListener = mViewModelOnLoginOnClickListenerAndroidViewViewOnClickListener;
                if (loginClickListener == null) {
                    loginClickListener = new RegisterPrivacyPolicyClickZhRHK();
                    mViewModelOnLoginOnClickListenerAndroidViewViewOnClickListener = loginClickListener;
                }
                loginClickListener.viewModel = viewModel;
                privacyClickListener = mViewModelOnPrivacyOnClickListenerAndroidViewViewOnClickListener;
                if (privacyClickListener == null) {
                    privacyClickListener = new RegisterTermsOfServiceClickZhRHK();
                    mViewModelOnPrivacyOnClickListenerAndroidViewViewOnClickListener = privacyClickListener;
                }
                privacyClickListener.viewModel = viewModel;
                editorActionListener = mViewModelOnEditorActionListenerViewEtIntentswitchViewOnEditorActionListener;
                if (editorActionListener == null) {
                    // Built once with argument 5, then only its viewModel is updated.
                    editorActionListener = new RegisterEditorActionListener(5);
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

            // Bits 0x1, 0x2 or 0x100 trigger a fresh lookup and re-registration of loading as
            // local field 0, so a replaced view model's loading LiveData becomes the one observed.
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
                // safeUnbox maps a missing LiveData or null value to false. An unset loading value
                // therefore becomes false, which gives View.GONE.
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
                // This VISIBLE never reaches the view: the branch runs only when 0x103 is clear,
                // which also skips the progress bar block.
                viewModelLoadingVisibility = View.VISIBLE;
            }

            // Subscription is read only for bits 0x2, 0x80 or 0x100; without a view model the
            // value is false and agreeCheckBox is unchecked.
            viewModelSubscription = (dirtyFlags & 0x182L) != 0 && viewModel != null ? viewModel.subscription : false;

            // viewModel.emailCode, kept in the local named for password confirmation, is the text
            // confirmEditText shows.
            if ((dirtyFlags & 0x122L) != 0 && viewModel != null) {
                // read viewModel.emailCode
                viewModelPasswordConfirm = viewModel.emailCode;
            } else {
                viewModelPasswordConfirm = null;
            }

            // Null by default so the fallbacks below cover both a clear 0x106 and a LiveData with
            // no value.
            NullableIntegerHolder viewModelValidationResultGetValue = null;
            if ((dirtyFlags & 0x106L) != 0) {
                LiveData viewModelValidationResult;
                if (viewModel != null) {
                    // read viewModel.validationResult
                    viewModelValidationResult = viewModel.validationResult;
                } else {
                    viewModelValidationResult = null;
                }
                // Re-registration under local field 2 on each 0x106 pass keeps the current view
                // model's validationResult observed; without a view model null is passed.
                updateLiveDataRegistration(2, viewModelValidationResult);
                if (viewModelValidationResult != null) {
                    // read viewModel.validationResult.getValue()
                    viewModelValidationResultGetValue = (NullableIntegerHolder) viewModelValidationResult.getValue();
                }
            }
            // A value supplies the four layout errors from one, two, four and six (username,
            // email, password, confirm), enables submit from hasFireEvent and takes the message
            // from firstNonNull(). Without one, submit is disabled and the errors and message are
            // null.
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

            // nickName feeds inputField under mask 0x142.
            if ((dirtyFlags & 0x142L) != 0 && viewModel != null) {
                // read viewModel.nickName
                viewModelUsername = viewModel.nickName;
            } else {
                viewModelUsername = null;
            }

            // email feeds emailEditText under mask 0x10a.
            if ((dirtyFlags & 0x10aL) != 0 && viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.email;
            } else {
                viewModelEmail = null;
            }
        } else {
            // Defaults for a pass with no bit of 0x1ff set; none is applied, because every apply
            // block is skipped.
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

        // Apply phase: each view is written only when its mask matches. For example, dirtyFlags
        // 0x10 runs only the 0x112 block, which rewrites passwordEditText.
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
            // Null values here, from a null view model, remove the previously set listeners.
            this.submitButton.setOnClickListener(registerClickListener);
            this.loginText.setOnClickListener(loginClickListener);
            this.privacyText.setOnClickListener(privacyClickListener);
            this.inputField.setOnEditorActionListener(editorActionListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelSubscription);
        }
        // Reached only on a full invalidation, so the checked listener and four text watchers are
        // attached at the first pass and after invalidateAll, never on single property changes.
        if ((dirtyFlags & 0x100L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, androidTextAttrChanged_1);
            TextViewBindingAdapter.setTextWatcher(this.confirmEditText, null, null, null, androidTextAttrChanged_2);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, androidTextAttrChanged_3);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // TextViewBindingAdapter.setText does nothing when the text is unchanged, so a value
            // just typed by the user is not written back over itself.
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
