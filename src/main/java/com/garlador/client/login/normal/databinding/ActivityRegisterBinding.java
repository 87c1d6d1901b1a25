/*
 * Abstract data-binding base for the registration screen, holding ten non-null views and the
 * RegisterViewModel variable. A subclass supplies the views after mapping the layout and passes
 * them in this constructor's parameter order, which the constructor copies straight into the
 * fields.
 */
package com.garlador.client.login.normal.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.ui.login.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout confirmLayout;

  /**
   * The bound model is kept in this public field; it is left null by this constructor.
   */
  public RegisterViewModel viewModel;

  public ActivityRegisterBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, LinearLayoutCompat rootLayout, ProgressBar progressBar,
      MaterialButton submitButton, TextInputLayout usernameLayout, TextInputLayout passwordLayout,
      TextInputEditText inputField, Toolbar toolbar, TextInputLayout emailLayout,
      TextInputLayout confirmLayout) {
    // The 3 is passed to ViewDataBinding as the number of local fields this binding can observe.
    super(_bindingComponent, _root, 3);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.usernameLayout = usernameLayout;
    this.passwordLayout = passwordLayout;
    this.inputField = inputField;
    this.toolbar = toolbar;
    this.emailLayout = emailLayout;
    this.confirmLayout = confirmLayout;
  }
}
