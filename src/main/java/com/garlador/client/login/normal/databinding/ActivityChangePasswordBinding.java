/*
 * Abstract base binding for the change-password screen. It keeps final references to the progress
 * bar, the submit button, and the current, new and confirm password layouts with their edit texts,
 * plus a mutable viewModel slot. ActivityChangePasswordBindingImpl supplies these views from its
 * mapped binding array and implements the rebind logic.
 */
package com.garlador.client.login.normal.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.ui.login.ChangePasswordViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
   public final TextInputEditText confirmPasswordInput;
   public final TextInputLayout confirmPasswordLayout;
   public final TextInputEditText currentPasswordInput;
   public final TextInputLayout currentPasswordLayout;
   public final TextInputEditText newPasswordInput;
   public final TextInputLayout newPasswordLayout;
   public final ProgressBar progressBar;
   public final MaterialButton submitButton;
   /**
    * Set through setVariable in the subclass, which also registers it for property changes.
    * Assigning it directly skips that registration and the rebind.
    */
   public ChangePasswordViewModel viewModel;

   public ActivityChangePasswordBinding(DataBindingComponent component, View view, ProgressBar progressBar, MaterialButton submitButton, TextInputLayout currentPasswordLayout, TextInputEditText currentPasswordInput, TextInputLayout newPasswordLayout, TextInputEditText newPasswordInput, TextInputLayout confirmPasswordLayout, TextInputEditText confirmPasswordInput) {
      // Three observable slots: the subclass uses slot 0 for the loading LiveData, slot 1 for the
      // view model and slot 2 for the validation LiveData.
      super((Object)component, view, 3);
      this.progressBar = progressBar;
      this.submitButton = submitButton;
      this.currentPasswordLayout = currentPasswordLayout;
      this.currentPasswordInput = currentPasswordInput;
      this.newPasswordLayout = newPasswordLayout;
      this.newPasswordInput = newPasswordInput;
      this.confirmPasswordLayout = confirmPasswordLayout;
      this.confirmPasswordInput = confirmPasswordInput;
   }
}
