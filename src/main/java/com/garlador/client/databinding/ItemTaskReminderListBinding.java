package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.family.FamilyReminderItemModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for a reminder row of the family tab (item_task_reminder_list): the pet's avatar, the
 * reminder title, the pet's name and the next time. It holds the bound row model in mItem.
 */
public abstract class ItemTaskReminderListBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;
  public final AppCompatTextView titleText;
  public final AppCompatTextView nameText;
  public final AppCompatTextView timeText;
  public FamilyReminderItemModel mItem;

  public ItemTaskReminderListBinding(DataBindingComponent _bindingComponent, View _root,
      ShapeableImageView avatarImage, AppCompatTextView titleText, AppCompatTextView nameText,
      AppCompatTextView timeText) {
    // One observable local field, the item.
    super((Object) _bindingComponent, _root, 1);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.nameText = nameText;
    this.timeText = timeText;
  }
}
