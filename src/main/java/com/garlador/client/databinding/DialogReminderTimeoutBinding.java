/*
 * Abstract binding for the reminder timeout dialog. It holds the dismiss, snooze and done buttons,
 * a photo and three text views, along with the RemindersItemViewModel field mVm. The subclass sets
 * mVm in setVariable and, when binding, fills the photo and texts from it and attaches click
 * listeners to the three buttons.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.reminders.RemindersItemViewModel;

public abstract class DialogReminderTimeoutBinding extends ViewDataBinding {
  public final AppCompatImageButton dismissButton;

  public final MaterialButton snoozeButton;

  public final MaterialButton doneButton;

  public final ShapeableImageView photoImage;

  public final AppCompatTextView timeText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView noteText;

  public RemindersItemViewModel mVm;

  public DialogReminderTimeoutBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageButton dismissButton, MaterialButton snoozeButton, MaterialButton doneButton,
      ShapeableImageView photoImage, AppCompatTextView timeText, AppCompatTextView nameText,
      AppCompatTextView noteText) {
    // One observable slot is reserved for the view model, which the subclass registers at slot 0.
    super((Object) bindingComponent, root, 1);
    this.dismissButton = dismissButton;
    this.snoozeButton = snoozeButton;
    this.doneButton = doneButton;
    this.photoImage = photoImage;
    this.timeText = timeText;
    this.nameText = nameText;
    this.noteText = noteText;
  }
}
