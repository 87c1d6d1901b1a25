/*
 * Declares the views and the view model slot that the concrete login bindings share. Subclasses
 * find the inflated views and pass them up through the constructor. They set mViewModel when the
 * variable is bound.
 */
package com.garlador.client.login.normal.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Written by the subclasses' setVariable and read at the start of each executeBindings pass; it
   * is null until a view model is set.
   */
  public LoginViewModel mViewModel;

  public final ConstraintLayout rootLayout;

  public final TextView backButton;

  public final ProgressBar loadingIndicator;

  public final MaterialButton loginButton;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText passwordInput;

  public final TextView forgotPasswordText;

  public final Toolbar toolbar;

  public final TextInputLayout accountLayout;

  public ActivityLoginBinding(DataBindingComponent component, View view, ConstraintLayout rootLayout,
      TextView backButton, ProgressBar loadingIndicator, MaterialButton loginButton,
      TextInputLayout passwordLayout, TextInputEditText passwordInput, TextView forgotPasswordText,
      Toolbar toolbar, TextInputLayout accountLayout) {
    // The 3 reserves observable slots 0 to 2, which the subclasses use for loginInProgress, the
    // view model itself and validationResult.
    super((Object) component, view, 3);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.loadingIndicator = loadingIndicator;
    this.loginButton = loginButton;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.forgotPasswordText = forgotPasswordText;
    this.toolbar = toolbar;
    this.accountLayout = accountLayout;
  }
}
