/*
 * Drives the login screen's views from a LoginViewModel using a dirty-bit scheme. setVariable,
 * invalidateAll and onFieldChange only OR bits into mDirtyFlags while holding this object's lock,
 * and setVariable and invalidateAll also request a rebind. executeBindings then snapshots and
 * clears the mask and updates just the views whose bits are set: listener objects that hold the
 * model, loading-bar visibility, login-button state, message and errors from a validation
 * LiveData, and the account, password and checkbox values. A full invalidate must run after view
 * mapping, since only that pass installs the text and checkbox change watchers.
 */
package com.garlador.client.login.normal.databinding;

import listeners.LoginForgotPasswordLinkZhRTW;
import listeners.LoginRegisterLinkZhRTW;
import listeners.LoginClickListenerZhRTW;
import listeners.LoginEditorActionListener;
import listeners.LoginTermsLinkZhRTW;
import listeners.LoginPrivacyLinkZhRTW;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.garlador.client.ui.login.LoginViewModel;

import app.login.callbacks.NullableIntegerHolder;

import app.reminder2.TaggedDelegate;

import app.request.DataCallback;

import appcore.CompositeCallback;

import app.config2.BindingAdapters;

public class ActivityLoginBindingZhRTWImpl extends ActivityLoginBinding {

    /**
     * Id-to-slot table passed to mapBindings, letting views without a binding tag be placed in the
     * array; slot 13 is later cast to the toolbar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    public LoginRegisterLinkZhRTW backButtonClick;
    /**
     * Listener instances are built lazily on the first pass that has a view model and are kept
     * afterwards; each later pass only updates the model they hold.
     */
    public LoginForgotPasswordLinkZhRTW actionTextClick;
    public LoginTermsLinkZhRTW firstLinkClick;
    public LoginPrivacyLinkZhRTW secondLinkClick;
    public LoginEditorActionListener editorAction;
    public LoginClickListenerZhRTW loginButtonClick;
    // Inverse Binding Event Handlers
    public final TaggedDelegate mboundView3androidTextAttrChanged = new TaggedDelegate(this, 3);
    /**
     * Change callbacks for the account field, the checkbox and the password field; executeBindings
     * attaches them only when the 0x40 bit is set.
     */
    public final DataCallback mboundView8androidCheckedAttrChanged = new DataCallback(this, 3);
    public final CompositeCallback passwordEtandroidTextAttrChanged = new CompositeCallback(this, 3);
    // dirty flag bits: 0x1 loading state, 0x2 view model, 0x4 validation state,
    // 0x8 account, 0x10 password, 0x20 rememberToken, 0x40 everything
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView1;
    /**
     * With mboundView1 above, these are views this class holds itself, taken from array slots 1,
     * 10, 3, 8 and 9.
     */
    public final TextView mboundView10;
    public final TextInputEditText mboundView3;
    public final MaterialCheckBox mboundView8;
    public final TextView mboundView9;

    static {
        sViewsWithIds.put(2131363636, 13);
        sViewsWithIds.put(2131362285, 14);
    }

    public ActivityLoginBindingZhRTWImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 15-slot array from the root view, matching binding tags and the
        // sViewsWithIds entries, and the private constructor then casts those slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityLoginBindingZhRTWImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives nine cast views in its parameter order, and this class stores
        // five more.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[11]
            , (MaterialButton) bindings[12]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[5]
            , (TextView) bindings[6]
            , (Toolbar) bindings[13]
            , (TextInputLayout) bindings[2]
            );
        // Each tag is set to null after mapping, because the binding markers have been consumed;
        // the toolbar, located by id, needs none cleared.
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.loadingIndicator.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (MaterialCheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.accountLayout.setTag(null);
        // After the root is tied to this binding, invalidateAll swaps the starting -1 for 0x40 and
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask checked in executeBindings includes 0x40, so this bit alone forces
                // all views to update and installs the watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied, including the state
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only id 0, the view model, is handled; other ids return false without touching state.
        boolean variableSet = true;
        if (0 == variableId) {
            LoginViewModel model = (LoginViewModel) variable;
            // Slot 1 is the registration whose events onFieldChange forwards to onChangeViewModel.
            updateRegistration(1, model);
            this.mViewModel = model;
            synchronized(this) {
                // Masks 0x42, 0x43, 0x46, 0x4a, 0x52 and 0x62 all contain 0x2, so swapping the
                // model refreshes each bound value.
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
        // Slots 0 and 2 are the loading and validation LiveData registered in executeBindings, and
        // slot 1 is the model from setVariable; a true result asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveLoginInProgress((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelLiveValidation((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveLoginInProgress(LiveData viewModelLiveLoginInProgress, int fieldId) {
        // LiveData reports with field id 0. The 0x1 bit reaches only the loading block (mask
        // 0x43).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel viewModel, int fieldId) {
        // Field id 0 counts as a whole-model change. Named ids each add one bit; for example, id
        // 425 sets 0x8, so only the account text (mask 0x4a) is rewritten. Unlisted ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        // account
        else if (fieldId == 425) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        // password
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        // rememberToken
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLiveValidation(LiveData viewModelLiveValidation, int fieldId) {
        // Setting 0x4 limits the next pass to the validation block (mask 0x46).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and reset under the lock, so any change during this pass marks new
        // bits and causes another pass instead of being dropped.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A single read of the model keeps the whole pass consistent on one instance.
        LoginViewModel viewModel = this.mViewModel;
        boolean rememberToken;
        Integer userNameError;
        String password;
        boolean flagged;
        int loadingVisibility;
        String account;
        LoginRegisterLinkZhRTW backButtonClick;
        LoginClickListenerZhRTW loginButtonClick;
        LoginEditorActionListener editorAction;
        LoginPrivacyLinkZhRTW secondLinkClick;
        LoginTermsLinkZhRTW firstLinkClick;
        LoginForgotPasswordLinkZhRTW actionTextClick;
        Integer passwordError;
        Integer message;
        // 0x7f spans all seven flag bits. With none set, the defaults below go unused, because
        // each apply block needs one of them.
        if ((0x7fL & dirtyFlags) != 0L) {
            // A null model yields null listeners, and the apply block shares the 0x42 mask, so the
            // views' old listeners are removed.
            if ((dirtyFlags & 0x42L) != 0L && viewModel != null) {
                actionTextClick = this.actionTextClick;
                if (actionTextClick == null) {
                    actionTextClick = new LoginForgotPasswordLinkZhRTW();
                    this.actionTextClick = actionTextClick;
                }
                actionTextClick.viewModel = viewModel;
                firstLinkClick = this.firstLinkClick;
                if (firstLinkClick == null) {
                    firstLinkClick = new LoginTermsLinkZhRTW();
                    this.firstLinkClick = firstLinkClick;
                }
                firstLinkClick.viewModel = viewModel;
                secondLinkClick = this.secondLinkClick;
                if (secondLinkClick == null) {
                    secondLinkClick = new LoginPrivacyLinkZhRTW();
                    this.secondLinkClick = secondLinkClick;
                }
                secondLinkClick.viewModel = viewModel;
                editorAction = this.editorAction;
                if (editorAction == null) {
                    editorAction = new LoginEditorActionListener(3);
                    this.editorAction = editorAction;
                }
                editorAction.viewModel = viewModel;
                loginButtonClick = this.loginButtonClick;
                if (loginButtonClick == null) {
                    loginButtonClick = new LoginClickListenerZhRTW();
                    this.loginButtonClick = loginButtonClick;
                }
                loginButtonClick.viewModel = viewModel;
                backButtonClick = this.backButtonClick;
                if (backButtonClick == null) {
                    backButtonClick = new LoginRegisterLinkZhRTW();
                    this.backButtonClick = backButtonClick;
                }
                backButtonClick.viewModel = viewModel;
            } else {
                actionTextClick = null;
                firstLinkClick = null;
                secondLinkClick = null;
                editorAction = null;
                loginButtonClick = null;
                backButtonClick = null;
            }
            if ((dirtyFlags & 0x4aL) != 0L && viewModel != null) {
                account = viewModel.email;
            } else {
                account = null;
            }
            // Example: a mask of only 0x20, from a checkbox value change, misses 0x43, so VISIBLE
            // stays in the local variable but is never applied, and the bar is left as it was.
            long loadingDirty = dirtyFlags & 0x43L;
            if (loadingDirty != 0L) {
                LiveData liveLoginInProgress;
                if (viewModel != null) {
                    liveLoginInProgress = viewModel.loginInProgress;
                } else {
                    liveLoginInProgress = null;
                }
                // Registering slot 0 again each loading pass keeps the observation on the current
                // model's LiveData.
                updateLiveDataRegistration(0, liveLoginInProgress);
                // A null LiveData or null value unboxes to false, which hides the bar with GONE.
                boolean loading = ViewDataBinding.safeUnbox(liveLoginInProgress != null ? (Boolean) liveLoginInProgress.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 256L : 128L;
                }
                if (!loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            // The checkbox value is read from passwordRequired, and falls back to false without a
            // model or outside mask 0x62.
            rememberToken = (dirtyFlags & 0x62L) != 0L && viewModel != null ? viewModel.passwordRequired : false;
            // A non-null validation value breaks out of the labeled block before the defaults.
            // Otherwise the login button is disabled and the message and both errors become null.
            readValidation: {
                if ((dirtyFlags & 0x46L) != 0L) {
                    LiveData liveValidation;
                    if (viewModel != null) {
                        liveValidation = viewModel.validationResult;
                    } else {
                        liveValidation = null;
                    }
                    // Slot 2 matches the validation case in onFieldChange.
                    updateLiveDataRegistration(2, liveValidation);
                    NullableIntegerHolder value;
                    if (liveValidation != null) {
                        value = (NullableIntegerHolder) liveValidation.getValue();
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        userNameError = value.two;
                        // firstNonNull supplies the message, while fields two and four of the
                        // holder supply the account and password errors.
                        message = value.firstNonNull();
                        flagged = value.hasFireEvent;
                        passwordError = value.four;
                        break readValidation;
                    }
                }
                flagged = false;
                passwordError = null;
                userNameError = null;
                message = null;
            }
            if ((dirtyFlags & 0x52L) != 0L && viewModel != null) {
                password = viewModel.password;
            } else {
                password = null;
            }
        } else {
            password = null;
            message = null;
            loadingVisibility = View.VISIBLE;
            flagged = false;
            passwordError = null;
            actionTextClick = null;
            firstLinkClick = null;
            secondLinkClick = null;
            editorAction = null;
            loginButtonClick = null;
            backButtonClick = null;
            account = null;
            rememberToken = false;
            userNameError = null;
        }
        // Every apply block reuses the mask that guarded its value's computation, so stale locals
        // are never written.
        if ((dirtyFlags & 0x42L) != 0L) {
            this.backButton.setOnClickListener(backButtonClick);
            this.loginButton.setOnClickListener(loginButtonClick);
            this.mboundView10.setOnClickListener(secondLinkClick);
            this.mboundView9.setOnClickListener(firstLinkClick);
            this.passwordInput.setOnEditorActionListener(editorAction);
            this.forgotPasswordText.setOnClickListener(actionTextClick);
        }
        if ((dirtyFlags & 0x43L) != 0L) {
            this.loadingIndicator.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0L) {
            // flagged controls whether login is enabled; BindingAdapters receives Integer values
            // that are null when no validation value exists.
            this.loginButton.setEnabled(flagged);
            BindingAdapters.setTextRes(this.mboundView1, message);
            BindingAdapters.setErrorText(this.passwordLayout, passwordError);
            BindingAdapters.setErrorText(this.accountLayout, userNameError);
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            // The library setText skips writing when the text already matches, so an unchanged
            // value leaves the field as it is.
            TextViewBindingAdapter.setText(this.mboundView3, account);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // These attachments happen only on full passes; partial passes update values without
            // adding listeners again.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, null, mboundView8androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // Example: field id 15 sets 0x20, and mask 0x62 makes this the only view update that
            // the change causes.
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, rememberToken);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
    }
}
