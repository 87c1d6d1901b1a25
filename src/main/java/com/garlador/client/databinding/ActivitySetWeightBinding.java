package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.testing.SetWeightViewModel;
import com.alrilin.ruleview.RuleView;

/**
 * Holds the set-weight screen's views and its SetWeightViewModel.
 */
public abstract class ActivitySetWeightBinding extends ViewDataBinding {
  public SetWeightViewModel viewModel;

  public final MaterialButton saveButton;

  public final RuleView weightRuler;

  public final AppCompatTextView weightValueText;

  public final AppCompatTextView differenceText;

  public ActivitySetWeightBinding(DataBindingComponent component, View view,
      MaterialButton saveButton, RuleView weightRuler, AppCompatTextView weightValueText,
      AppCompatTextView differenceText) {
    // 1 is the number of observed local fields: the view model, registered as local field 0.
    super((Object) component, view, 1);
    this.saveButton = saveButton;
    this.weightRuler = weightRuler;
    this.weightValueText = weightValueText;
    this.differenceText = differenceText;
  }
}
