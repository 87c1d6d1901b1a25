/*
 * Holds the weight-goal screen's save button, ruler view and two text views, plus its
 * BCSWeightGoalViewModel. ActivityBcsweightGoalBindingImpl fills saveButton, titleText and
 * valueText from the view model; ruleView is only stored.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.testing.BCSWeightGoalViewModel;
import com.alrilin.ruleview.RuleView;

public abstract class ActivityBcsweightGoalBinding extends ViewDataBinding {

  public final MaterialButton saveButton;

  public final RuleView ruleView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public BCSWeightGoalViewModel mViewModel;

  public ActivityBcsweightGoalBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton saveButton, RuleView ruleView, AppCompatTextView titleText,
      AppCompatTextView valueText) {
    // The 1 is the count of observable local fields, the view model being field 0.
    super((Object) _bindingComponent, _root, 1);
    this.saveButton = saveButton;
    this.ruleView = ruleView;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
