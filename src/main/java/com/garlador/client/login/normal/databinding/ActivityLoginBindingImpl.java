/*
 * Binds a LoginViewModel to the login screen views using the Android data binding library's
 * dirty-bit scheme. setVariable and onFieldChange only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later copies and clears those bits, reads only the values whose bits are
 * set, and writes each group of views under the same masks. The view model is observed as an
 * Observable in slot 1, and its loginInProgress and validationResult LiveData in slots 0 and 2.
 * Click and editor listeners are reused objects whose viewModel field is updated.
 */
package com.garlador.client.login.normal.databinding;

import listeners.LoginRegisterLink;
import listeners.LoginEditorActionListener;
import listeners.LoginForgotPasswordLink;
import listeners.LoginClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.data.BindingListener;
import com.garlador.client.data.ListenerDispatcher;
import com.garlador.client.ui.login.LoginViewModel;

import app.config2.BindingAdapters;
import app.login.callbacks.NullableIntegerHolder;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  /**
   * Maps ids of views found by id rather than by binding tag to their index in the array
   * mapBindings fills: the toolbar lands at 10 and the forgot-password view at 11.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // variables
  public LoginForgotPasswordLink forgotPasswordListener;
  public LoginEditorActionListener editorActionListener;
  public LoginClickListener loginClickListener;
  public LoginRegisterLink backClickListener;
  /**
   * Attached to accountInput and passwordInput only when bit 5 is set, so they are installed once
   * on the first pass and stay in place when view models are swapped.
   */
  public final ListenerDispatcher accountInputTextAttrChanged = new ListenerDispatcher(this, 3);
  public final BindingListener passwordInputTextAttrChanged = new BindingListener(this, 3);
  // bit 0: loginInProgress, bit 1: view model, bit 2: validationResult,
  // bit 3: email, bit 4: loginPassword, bit 5: initial binding
  public long mDirtyFlags = -1L;
  // views
  public final TextView messageText;
  public final TextInputEditText accountInput;

  static {
    sViewsWithIds.put(com.garlador.client.login.normal.R.id.toolbar, 10);
    sViewsWithIds.put(com.garlador.client.login.normal.R.id.forgot_password_text_view, 11);
  }

  /**
   * Scans root for twelve views and returns them in an array whose order the private constructor
   * relies on.
   */
  public ActivityLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array positions decide which view fills each base-class field, so a layout change that moves
    // a view must be matched here or a cast fails.
    super(bindingComponent, root
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[7]
      , (ProgressBar) bindings[9]
      , (MaterialButton) bindings[8]
      , (TextInputLayout) bindings[4]
      , (TextInputEditText) bindings[5]
      , (TextView) bindings[6]
      , (Toolbar) bindings[10]
      , (TextInputLayout) bindings[2]
      );
    this.rootLayout.setTag(null);
    this.backButton.setTag(null);
    this.loadingIndicator.setTag(null);
    this.loginButton.setTag(null);
    // messageText and accountInput have no base-class field, so they are read from slots 1 and 3
    // here.
    this.messageText = (TextView) bindings[1];
    this.messageText.setTag(null);
    this.accountInput = (TextInputEditText) bindings[3];
    this.accountInput.setTag(null);
    this.passwordLayout.setTag(null);
    this.passwordInput.setTag(null);
    this.forgotPasswordText.setTag(null);
    this.accountLayout.setTag(null);
    setRootTag(root);
    // Schedules the first full pass; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 5 alone forces a full refresh because every write mask in executeBindings includes
      // 0x20; it also replaces the initial -1 value.
      mDirtyFlags = 0x20L;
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
    // Only variable id 0 is handled, and the value must be a LoginViewModel or the cast throws;
    // any other id returns false to show it was not consumed.
    if (variableId == 0) {
      LoginViewModel viewModel = (LoginViewModel) variable;
      // Registers the new view model in observable slot 1, replacing any earlier one, so its
      // property changes arrive in onFieldChange case 1.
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
    // Returning true tells ViewDataBinding the change matters, and it then requests a rebind. Each
    // case only ORs a bit, so several changes before the next pass merge into one.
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
            // viewModel itself; 425 is its email property, 263 its loginPassword property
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
      // Copying and zeroing under the lock means changes arriving while views are being written
      // set fresh bits for another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LoginViewModel viewModel = mViewModel;
    Integer passwordError;
    Integer accountError;
    String loginPassword;
    boolean loginEnabled;
    int loadingVisibility;
    String email;
    LoginRegisterLink backClick;
    LoginClickListener loginClick;
    LoginEditorActionListener editorAction;
    LoginForgotPasswordLink forgotPasswordClick;
    Integer message;

    // 0x3f covers bits 0 to 5, and every write mask below lies inside it, so with no bits set all
    // values take defaults and no view is touched.
    if ((dirtyFlags & 0x3fL) != 0) {
            // Listener objects are built once and kept in fields, and a new view model only
            // updates their viewModel field. With a null view model the views get null listeners
            // and stop reacting.
            if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
                forgotPasswordClick = this.forgotPasswordListener;
                if (forgotPasswordClick == null) {
                    forgotPasswordClick = new LoginForgotPasswordLink();
                    this.forgotPasswordListener = forgotPasswordClick;
                }
                forgotPasswordClick.viewModel = viewModel;
                editorAction = this.editorActionListener;
                if (editorAction == null) {
                    editorAction = new LoginEditorActionListener(0);
                    this.editorActionListener = editorAction;
                }
                editorAction.viewModel = viewModel;
                loginClick = this.loginClickListener;
                if (loginClick == null) {
                    loginClick = new LoginClickListener();
                    this.loginClickListener = loginClick;
                }
                loginClick.viewModel = viewModel;
                backClick = this.backClickListener;
                if (backClick == null) {
                    backClick = new LoginRegisterLink();
                    this.backClickListener = backClick;
                }
                backClick.viewModel = viewModel;
            } else {
                forgotPasswordClick = null;
                editorAction = null;
                loginClick = null;
                backClick = null;
            }

            if ((dirtyFlags & 0x2aL) != 0 && viewModel != null) {
                email = viewModel.email;
            } else {
                email = null;
            }

            long loadingFlags = dirtyFlags & 0x23L;
            if (loadingFlags != 0) {
                LiveData viewModelLoginInProgress = null;
                if (viewModel != null) {
                    viewModelLoginInProgress = viewModel.loginInProgress;
                }
                // Passing null when there is no view model drops the earlier observer in slot 0,
                // so a replaced view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelLoginInProgress);

                boolean viewModelLoginInProgressGetValueBooleanValue = ViewDataBinding.safeUnbox(
                        viewModelLoginInProgress != null ? (Boolean) viewModelLoginInProgress.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= viewModelLoginInProgressGetValueBooleanValue ? 0x80L : 0x40L;
                }
                // safeUnbox turns a null Boolean into false: true gives VISIBLE, while false or an
                // unset value gives GONE.
                loadingVisibility = ((viewModelLoginInProgressGetValueBooleanValue) ? (View.VISIBLE) : (View.GONE));
            } else {
                // This default never reaches the view, because the 0x23 write block is skipped
                // under the same condition.
                loadingVisibility = View.VISIBLE;
            }

            NullableIntegerHolder viewModelValidationResultGetValue = null;
            // If this mask does not match, the holder stays null and the fallback values below go
            // unused, since the 0x26 write block is skipped too.
            if ((dirtyFlags & 0x26L) != 0) {
                LiveData viewModelValidationResult = null;
                if (viewModel != null) {
                    viewModelValidationResult = viewModel.validationResult;
                }
                updateLiveDataRegistration(2, viewModelValidationResult);

                if (viewModelValidationResult != null) {
                    viewModelValidationResultGetValue = (NullableIntegerHolder) viewModelValidationResult.getValue();
                }
            }
            // A null holder, whether from no view model, no LiveData or no value yet, disables the
            // login button and clears the message and both field errors.
            if (viewModelValidationResultGetValue != null) {
                accountError = viewModelValidationResultGetValue.two;
                message = viewModelValidationResultGetValue.firstNonNull();
                loginEnabled = viewModelValidationResultGetValue.hasFireEvent;
                passwordError = viewModelValidationResultGetValue.four;
            } else {
                passwordError = null;
                accountError = null;
                message = null;
                loginEnabled = false;
            }

            // Mask 0x32 matches a replaced view model, a loginPassword change or the first pass.
            if ((dirtyFlags & 0x32L) != 0 && viewModel != null) {
                loginPassword = viewModel.password;
            } else {
                loginPassword = null;
            }
    } else {
        loginPassword = null;
        forgotPasswordClick = null;
        editorAction = null;
        loginClick = null;
        backClick = null;
        email = null;
        passwordError = null;
        accountError = null;
        message = null;
        loadingVisibility = View.VISIBLE;
        loginEnabled = false;
    }
    // batch finished
    if ((dirtyFlags & 0x22L) != 0) {
        // Rewired when the view model changes or on the first pass, so each view points at a
        // listener holding the current view model.
        this.backButton.setOnClickListener(backClick);
        this.loginButton.setOnClickListener(loginClick);
        this.passwordInput.setOnEditorActionListener(editorAction);
        this.forgotPasswordText.setOnClickListener(forgotPasswordClick);
    }
    if ((dirtyFlags & 0x23L) != 0) {
        this.loadingIndicator.setVisibility(loadingVisibility);
    }
    // All four outputs come from one validation holder and are written together, so button state,
    // message and field errors stay in step.
    if ((dirtyFlags & 0x26L) != 0) {
        this.loginButton.setEnabled(loginEnabled);
        BindingAdapters.setTextRes(this.messageText, message);
        BindingAdapters.setErrorText(this.passwordLayout, passwordError);
        BindingAdapters.setErrorText(this.accountLayout, accountError);
    }
    // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so writing
    // back a value the user just typed does not reset the field.
    if ((dirtyFlags & 0x2aL) != 0) {
        TextViewBindingAdapter.setText(this.accountInput, email);
    }
    // Example: setVariable sets 0x2, which matches every mask here except 0x20, so a new view
    // model refreshes every view but never reattaches the watchers.
    if ((dirtyFlags & 0x20L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountInputTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputTextAttrChanged);
    }
    // Example: a loginPassword change sets 0x10, and 0x10 & 0x32 is nonzero, so only the password
    // text is rewritten.
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.passwordInput, loginPassword);
    }
  }
}
