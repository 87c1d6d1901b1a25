/*
 * Binds a LoginViewModel to a login layout that also has register and agreement links and a
 * remember checkbox, using the same dirty-bit scheme as the other login binding. setVariable and
 * onFieldChange OR bits into mDirtyFlags and request a rebind. executeBindings copies and clears
 * the bits, reads only the view model values those bits cover, then writes each view group under
 * matching masks. There is one more bit (5) for the view model's passwordRequired property, which
 * drives the checkbox, so the initial-binding bit moves to 6. The view model is observed in slot
 * 1, and its loginInProgress and validationResult LiveData in slots 0 and 2.
 */
package com.garlador.client.login.normal.databinding;

import listeners.LoginTermsLinkZh;
import listeners.LoginEditorActionListener;
import listeners.LoginRegisterLinkZh;
import listeners.LoginPrivacyLinkZh;
import listeners.LoginForgotPasswordLinkZh;
import listeners.LoginClickListenerZh;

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
import com.garlador.client.data.DataCallbackHolder;
import com.garlador.client.ui.login.LoginViewModel;

import app.config2.BindingAdapters;
import app.login.callbacks.NullableIntegerHolder;
import binding2.MultiListener;
import app.ui.listeners.ListenerAdapter;

public class ActivityLoginBindingZhImpl extends ActivityLoginBinding {

  /**
   * Slots up to 12 come from tagged views, and the ids listed here fill 13 and 14.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // variables
  public LoginPrivacyLinkZh backClickListener;
  public LoginForgotPasswordLinkZh forgotPasswordListener;
  public LoginTermsLinkZh agreementClickListener;
  public LoginRegisterLinkZh registerClickListener;
  public LoginEditorActionListener editorActionListener;
  public LoginClickListenerZh loginClickListener;
  /**
   * All three are attached only on the first pass (bit 6): two as text watchers on the inputs and
   * one as the checkbox's checked-change listener.
   */
  public final DataCallbackHolder accountInputTextAttrChanged = new DataCallbackHolder(this, 3);
  public final ListenerAdapter rememberCheckBoxandroidCheckedAttrChanged = new ListenerAdapter(this, 3);
  public final MultiListener passwordInputTextAttrChanged = new MultiListener(this, 3);
  // bit 0: loginInProgress, bit 1: view model, bit 2: validationResult,
  // bit 3: email, bit 4: loginPassword, bit 5: passwordRequired, bit 6: initial binding
  public long mDirtyFlags = -1L;
  // views
  public final TextView messageText;
  public final TextView registerText;
  public final TextInputEditText accountInput;
  public final MaterialCheckBox rememberCheckBox;
  public final TextView agreementText;

  static {
    sViewsWithIds.put(com.garlador.client.login.normal.R.id.toolbar, 13);
    sViewsWithIds.put(com.garlador.client.login.normal.R.id.forgot_password_text_view, 14);
  }

  /**
   * Fifteen slots are collected here, three more than the other login binding because of the extra
   * views.
   */
  public ActivityLoginBindingZhImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  /**
   * Positions differ from the other login binding: the progress bar is at 11, the login button at
   * 12 and the toolbar at 13. A layout change must be matched here or the casts fail.
   */
  private ActivityLoginBindingZhImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    this.rootLayout.setTag(null);
    this.backButton.setTag(null);
    this.loadingIndicator.setTag(null);
    this.loginButton.setTag(null);
    // Views without a base-class field are stored directly: message from slot 1, register link
    // from 10, account input from 3, checkbox from 8 and agreement link from 9.
    this.messageText = (TextView) bindings[1];
    this.messageText.setTag(null);
    this.registerText = (TextView) bindings[10];
    this.registerText.setTag(null);
    this.accountInput = (TextInputEditText) bindings[3];
    this.accountInput.setTag(null);
    this.rememberCheckBox = (MaterialCheckBox) bindings[8];
    this.rememberCheckBox.setTag(null);
    this.agreementText = (TextView) bindings[9];
    this.agreementText.setTag(null);
    this.passwordLayout.setTag(null);
    this.passwordInput.setTag(null);
    this.forgotPasswordText.setTag(null);
    this.accountLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which refreshes every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 6 alone forces a full refresh because every write mask in executeBindings contains
      // 0x40; it also replaces the initial -1 value.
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
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 0 is accepted, and it must be a LoginViewModel or the cast throws; other
    // ids return false and change nothing.
    if (variableId == 0) {
      LoginViewModel viewModel = (LoginViewModel) variable;
      // Slot 1 now observes the new view model, replacing the previous one, so its email,
      // loginPassword and passwordRequired changes reach onFieldChange.
      updateRegistration(1, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(0);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each matched case only ORs a bit and returns true so ViewDataBinding requests a rebind.
    // Unknown slots or field ids return false and trigger nothing.
    switch (localFieldId) {
        case 0 :
            // viewModel.loginInProgress
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1 :
            // viewModel itself; 425 is its email property, 263 its loginPassword property,
            // 15 its passwordRequired property
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            else if (fieldId == 425) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == 263) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            else if (fieldId == 15) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        case 2 :
            // viewModel.validationResult
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the bits under the lock lets changes made during view writes queue a
      // new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LoginViewModel viewModel = mViewModel;
    boolean viewModelPasswordRequired;
    Integer accountError;
    String loginPassword;
    boolean loginEnabled;
    int loadingVisibility;
    String email;
    LoginPrivacyLinkZh backClick;
    LoginClickListenerZh loginClick;
    LoginEditorActionListener editorAction;
    LoginRegisterLinkZh registerClick;
    LoginTermsLinkZh agreementClick;
    LoginForgotPasswordLinkZh forgotPasswordClick;
    Integer passwordError;
    Integer message;

    // 0x7f spans bits 0 to 6 and holds every write mask below, so with no bits set all values
    // default and no view is written.
    if ((dirtyFlags & 0x7fL) != 0) {
            // Six listener objects are created once and reused, each getting the current view
            // model. With no view model, every click and editor listener is cleared from its view.
            if ((dirtyFlags & 0x42L) != 0 && viewModel != null) {
                forgotPasswordClick = this.forgotPasswordListener;
                if (forgotPasswordClick == null) {
                    forgotPasswordClick = new LoginForgotPasswordLinkZh();
                    this.forgotPasswordListener = forgotPasswordClick;
                }
                forgotPasswordClick.viewModel = viewModel;
                agreementClick = this.agreementClickListener;
                if (agreementClick == null) {
                    agreementClick = new LoginTermsLinkZh();
                    this.agreementClickListener = agreementClick;
                }
                agreementClick.viewModel = viewModel;
                registerClick = this.registerClickListener;
                if (registerClick == null) {
                    registerClick = new LoginRegisterLinkZh();
                    this.registerClickListener = registerClick;
                }
                registerClick.viewModel = viewModel;
                editorAction = this.editorActionListener;
                if (editorAction == null) {
                    // Unlike the other login binding, which passes 0, this one builds the editor
                    // listener with 1.
                    editorAction = new LoginEditorActionListener(1);
                    this.editorActionListener = editorAction;
                }
                editorAction.viewModel = viewModel;
                loginClick = this.loginClickListener;
                if (loginClick == null) {
                    loginClick = new LoginClickListenerZh();
                    this.loginClickListener = loginClick;
                }
                loginClick.viewModel = viewModel;
                backClick = this.backClickListener;
                if (backClick == null) {
                    backClick = new LoginPrivacyLinkZh();
                    this.backClickListener = backClick;
                }
                backClick.viewModel = viewModel;
            } else {
                forgotPasswordClick = null;
                agreementClick = null;
                registerClick = null;
                editorAction = null;
                loginClick = null;
                backClick = null;
            }

            // Mask 0x4a matches a replaced view model, an email change or the first pass.
            if ((dirtyFlags & 0x4aL) != 0 && viewModel != null) {
                email = viewModel.email;
            } else {
                email = null;
            }

            long loadingFlags = dirtyFlags & 0x43L;
            if (loadingFlags != 0) {
                LiveData viewModelLoginInProgress = null;
                if (viewModel != null) {
                    viewModelLoginInProgress = viewModel.loginInProgress;
                }
                // Re-registering slot 0 with the current LiveData, or with null when there is no
                // view model, stops updates from a previous view model's loginInProgress.
                updateLiveDataRegistration(0, viewModelLoginInProgress);

                boolean viewModelLoginInProgressGetValueBooleanValue = ViewDataBinding.safeUnbox(
                        viewModelLoginInProgress != null ? (Boolean) viewModelLoginInProgress.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= viewModelLoginInProgressGetValueBooleanValue ? 0x100L : 0x80L;
                }
                // Example: a loginInProgress value of true sets VISIBLE; false or an unset value
                // (safeUnbox gives false) sets GONE.
                loadingVisibility = ((viewModelLoginInProgressGetValueBooleanValue) ? (View.VISIBLE) : (View.GONE));
            } else {
                // Never applied, because the 0x43 visibility write is skipped whenever this branch
                // runs.
                loadingVisibility = View.VISIBLE;
            }

            // False when none of bits 1, 5 or 6 is set or when there is no view model. The
            // checkbox is only written under the same 0x62 mask, so the first case never reaches
            // it.
            viewModelPasswordRequired = (dirtyFlags & 0x62L) != 0 && viewModel != null ? viewModel.passwordRequired : false;

            NullableIntegerHolder viewModelValidationResultGetValue = null;
            // Registration and the read happen only under mask 0x46. Otherwise the holder stays
            // null, and the fallback values below are not written.
            if ((dirtyFlags & 0x46L) != 0) {
                LiveData viewModelValidationResult = null;
                if (viewModel != null) {
                    viewModelValidationResult = viewModel.validationResult;
                }
                updateLiveDataRegistration(2, viewModelValidationResult);

                if (viewModelValidationResult != null) {
                    viewModelValidationResultGetValue = (NullableIntegerHolder) viewModelValidationResult.getValue();
                }
            }
            // With no holder the login button is disabled and the message and both field errors
            // are cleared.
            if (viewModelValidationResultGetValue != null) {
                accountError = viewModelValidationResultGetValue.two;
                message = viewModelValidationResultGetValue.firstNonNull();
                loginEnabled = viewModelValidationResultGetValue.hasFireEvent;
                passwordError = viewModelValidationResultGetValue.four;
            } else {
                loginEnabled = false;
                passwordError = null;
                accountError = null;
                message = null;
            }

            // Mask 0x52 matches a replaced view model, a loginPassword change or the first pass.
            if ((dirtyFlags & 0x52L) != 0 && viewModel != null) {
                loginPassword = viewModel.password;
            } else {
                loginPassword = null;
            }
    } else {
        loginPassword = null;
        message = null;
        loadingVisibility = View.VISIBLE;
        loginEnabled = false;
        passwordError = null;
        forgotPasswordClick = null;
        agreementClick = null;
        registerClick = null;
        editorAction = null;
        loginClick = null;
        backClick = null;
        email = null;
        viewModelPasswordRequired = false;
        accountError = null;
    }
    // batch finished
    if ((dirtyFlags & 0x42L) != 0) {
        // Rewired under 0x42, so a new view model or the first pass points all six views at
        // listeners holding the current view model.
        this.backButton.setOnClickListener(backClick);
        this.loginButton.setOnClickListener(loginClick);
        this.registerText.setOnClickListener(registerClick);
        this.agreementText.setOnClickListener(agreementClick);
        this.passwordInput.setOnEditorActionListener(editorAction);
        this.forgotPasswordText.setOnClickListener(forgotPasswordClick);
    }
    if ((dirtyFlags & 0x43L) != 0) {
        this.loadingIndicator.setVisibility(loadingVisibility);
    }
    // All four outputs come from one validation holder and are applied together, keeping the
    // button, message and errors consistent.
    if ((dirtyFlags & 0x46L) != 0) {
        this.loginButton.setEnabled(loginEnabled);
        BindingAdapters.setTextRes(this.messageText, message);
        BindingAdapters.setErrorText(this.passwordLayout, passwordError);
        BindingAdapters.setErrorText(this.accountLayout, accountError);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
        TextViewBindingAdapter.setText(this.accountInput, email);
    }
    // Example: setVariable sets only 0x2, which misses 0x40, so swapping view models never
    // reattaches these three listeners.
    if ((dirtyFlags & 0x40L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountInputTextAttrChanged);
        // No plain listener is passed, so the checkbox reports checked changes only through
        // rememberCheckBoxandroidCheckedAttrChanged.
        CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, rememberCheckBoxandroidCheckedAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputTextAttrChanged);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // CompoundButtonBindingAdapter.setChecked skips the call when the state already matches,
        // so a rebind does not fire the checked listener needlessly.
        CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, viewModelPasswordRequired);
    }
    // Example: a loginPassword change sets 0x10, and 0x10 & 0x52 is nonzero, so only the password
    // text is rewritten.
    if ((dirtyFlags & 0x52L) != 0) {
        TextViewBindingAdapter.setText(this.passwordInput, loginPassword);
    }
  }
}
