/*
 * Holds the BCS records screen's views and its BCSRecordsViewModel for
 * ActivityBcsrecordsBindingImpl, which finds the views in the inflated layout, passes them to this
 * constructor and later fills them. Several text fields hold something other than their names
 * suggest: ageText shows the pet's condition result, heightText the weight goal, calorieText the
 * date range and goalText the BCS time text, while targetText repeats the weight label.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.testing.BCSRecordsViewModel;

public abstract class ActivityBcsrecordsBinding extends ViewDataBinding {

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final ChoosePetView petSelector;

  public final AppCompatTextView weightText;

  public final TabLayout tabLayout;

  public final AppCompatTextView ageText;

  public final AppCompatTextView heightText;

  public final AppCompatTextView targetText;

  public final AppCompatTextView calorieText;

  public final AppCompatTextView goalText;

  public final View topDivider;

  public final View bottomDivider;

  public final ViewPager2 viewPager;

  /**
   * Null until the subclass's setVariable stores a view model; executeBindings reads the view
   * model from this field.
   */
  public BCSRecordsViewModel mViewModel;

  public ActivityBcsrecordsBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton primaryButton, MaterialButton secondaryButton, ChoosePetView petSelector,
      AppCompatTextView weightText, TabLayout tabLayout, AppCompatTextView ageText,
      AppCompatTextView heightText, AppCompatTextView targetText, AppCompatTextView calorieText,
      AppCompatTextView goalText, View topDivider, View bottomDivider, ViewPager2 viewPager) {
    // The 1 is the count of observable local fields; the subclass registers the view model as
    // field 0.
    super((Object) _bindingComponent, _root, 1);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.petSelector = petSelector;
    this.weightText = weightText;
    this.tabLayout = tabLayout;
    this.ageText = ageText;
    this.heightText = heightText;
    this.targetText = targetText;
    this.calorieText = calorieText;
    this.goalText = goalText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.viewPager = viewPager;
  }
}
