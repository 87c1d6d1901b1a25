/*
 * Holds the view fields and view-model slot shared by settings-screen bindings: a subclass finds
 * the views in the layout and passes them to this constructor, which only stores them.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.setting.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * setVariable in ActivitySettingBindingImpl sets this field, and each executeBindings pass reads
   * it.
   */
  public SettingViewModel mViewModel;

  public final AppCompatTextView aboutText;

  public final AppCompatTextView accountText;

  public final AppCompatTextView languageText;

  public final AppCompatTextView privacyText;

  public final AppCompatTextView profileText;

  public final AppCompatTextView helpText;

  public final AppCompatTextView logoutText;

  public final View divider;

  public ActivitySettingBinding(DataBindingComponent component, View view,
      AppCompatTextView aboutText, AppCompatTextView accountText, AppCompatTextView languageText,
      AppCompatTextView privacyText, AppCompatTextView profileText, AppCompatTextView helpText,
      AppCompatTextView logoutText, View divider) {
    // Reserves one observed-field slot, which ActivitySettingBindingImpl uses for the view model
    // through updateRegistration(0, ...).
    super((Object) component, view, 1);
    this.aboutText = aboutText;
    this.accountText = accountText;
    this.languageText = languageText;
    this.privacyText = privacyText;
    this.profileText = profileText;
    this.helpText = helpText;
    this.logoutText = logoutText;
    this.divider = divider;
  }
}
