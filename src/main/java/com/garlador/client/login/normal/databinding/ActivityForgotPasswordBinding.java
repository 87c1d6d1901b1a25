/*
 * Abstract base binding for the forgot-password screen. It holds final references to the progress
 * bar, submit button, toolbar and email layout, plus a mutable viewModel slot that the subclass
 * fills and observes.
 */
package com.garlador.client.login.normal.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.ui.login.ForgotPasswordViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
   public final TextInputLayout emailLayout;
   public final ProgressBar progressBar;
   public final MaterialButton submitButton;
   public final Toolbar toolbar;
   public ForgotPasswordViewModel viewModel;

   public ActivityForgotPasswordBinding(DataBindingComponent component, View view, ProgressBar progressBar, MaterialButton submitButton, Toolbar toolbar, TextInputLayout emailLayout) {
      // Three observable slots: loading LiveData in 0, errorMessage LiveData in 1 and the view
      // model in 2.
      super((Object)component, view, 3);
      this.progressBar = progressBar;
      this.submitButton = submitButton;
      this.toolbar = toolbar;
      this.emailLayout = emailLayout;
   }
}
