/*
 * Declares the views of the set-weight screen, with a next button, a RuleView and two texts,
 * together with the SetWeightViewModel bound to them. The 1 given to ViewDataBinding is the number
 * of observed local fields, the single slot for the view model. The views arrive already looked
 * up.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.testing.SetWeightViewModel;
import com.alrilin.ruleview.RuleView;

public abstract class ActivitySetWeightBinding extends ViewDataBinding {
  public SetWeightViewModel mViewModel;

  public final MaterialButton nextButton;

  public final RuleView ruleView;

  public final AppCompatTextView weightHintText;

  public final AppCompatTextView weightSummaryText;

  public ActivitySetWeightBinding(DataBindingComponent component, View view,
      MaterialButton nextButton, RuleView ruleView, AppCompatTextView weightHintText,
      AppCompatTextView weightSummaryText) {
    super((Object) component, view, 1);
    this.nextButton = nextButton;
    this.ruleView = ruleView;
    this.weightHintText = weightHintText;
    this.weightSummaryText = weightSummaryText;
  }
}
