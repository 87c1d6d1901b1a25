/*
 * Holds the five views of a task row as final fields, each set once by the constructor. A separate
 * mutable mItem holds the row's model, and the superclass gets one observable slot.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.task.TaskItemModel;

/**
 * Base for a task row (item_task_normal_list): icon, title, description, reward and action texts.
 * It holds the bound row model in mItem.
 */
public abstract class ItemTaskNormalListBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;
  public final AppCompatTextView actionText;
  public final AppCompatTextView rewardText;
  public final AppCompatTextView descriptionText;
  public final AppCompatTextView titleText;

  /**
   * Left null by the constructor until a row model is assigned.
   */
  public TaskItemModel mItem;

  /**
   * All four texts share one type, so swapping actionText and titleText arguments still compiles
   * and only shows on screen.
   */
  public ItemTaskNormalListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconImage, AppCompatTextView actionText, AppCompatTextView rewardText,
      AppCompatTextView descriptionText, AppCompatTextView titleText) {
    super((Object) _bindingComponent, _root, 1);
    this.iconImage = iconImage;
    this.actionText = actionText;
    this.rewardText = rewardText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
