/*
 * Abstract binding for a stat layout that exposes a circular progress bar, two icons, two lists
 * and six text views as public final fields, all assigned once in the constructor. It also holds
 * the current view model in mViewModel for the subclass to read when binding. The superclass is
 * told it observes two local fields, which the subclass uses for the view model and its loading
 * LiveData.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.walk.WalkDayStatViewModel;
import com.garlador.client.widget.seekbar.CircleProgressBar;

public abstract class FragmentWalkDayStatBinding extends ViewDataBinding {
  public WalkDayStatViewModel mViewModel;

  public final CircleProgressBar progressCircle;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final AppCompatTextView titleText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView durationText;

  public final AppCompatTextView percentText;

  public final AppCompatTextView goalText;

  public final AppCompatTextView detailText;

  public FragmentWalkDayStatBinding(DataBindingComponent bindingComponent, View root,
      CircleProgressBar progressCircle, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      RecyclerView firstList, RecyclerView secondList, AppCompatTextView titleText,
      AppCompatTextView dateText, AppCompatTextView durationText, AppCompatTextView percentText,
      AppCompatTextView goalText, AppCompatTextView detailText) {
    // Count 2 covers local field 0 for the loading LiveData and local field 1 for the view model,
    // matching the subclass's onFieldChange.
    super((Object) bindingComponent, root, 2);
    this.progressCircle = progressCircle;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.percentText = percentText;
    this.goalText = goalText;
    this.detailText = detailText;
  }
}
