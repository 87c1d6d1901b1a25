/*
 * Abstract base holding the settings view model that ActivityPetInfoSettingBindingImpl reads; its
 * constructor only forwards the component, the root and the local field count.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.pet.PetInfoSettingViewModel;

public abstract class ActivityPetInfoSettingBinding
    extends ViewDataBinding {

  public PetInfoSettingViewModel viewModel;

  public ActivityPetInfoSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
