/*
 * Binds the reminder timeout dialog to a RemindersItemViewModel. It sets the avatar, a name, the
 * reminder's nickname, a subtitle colored by the model's status color, and one click listener per
 * button. setVariable and model change notifications mark bit 0x1, and invalidateAll marks 0x2.
 * executeBindings takes and clears the flags; if either bit is set, it reads every value from the
 * model, points the three cached listeners at it and writes all views in one pass.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.ui.reminders.RemindersItemViewModel;

import app.config2.BindingAdapters;

import app.listeners.RemindersCloseListener;
import app.listeners.RemindersFinishListener;
import app.listeners.RemindersItemClickListener;

public class DialogReminderTimeoutBindingImpl extends DialogReminderTimeoutBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362037, 8);
  }

  /**
   * The three listener fields are created on the first bind that has a model and are then kept.
   * Each later pass only resets their viewModel, so a button keeps the same listener object across
   * model changes.
   */
  public RemindersCloseListener mDismissHandlerAndroidxDatabindingViewDataBindingNullCast;

  public RemindersItemClickListener mSnoozeHandlerAndroidxDatabindingViewDataBindingNullCast;

  public RemindersFinishListener mDoneHandlerAndroidxDatabindingViewDataBindingNullCast;

  public long mDirtyFlags;

  public DialogReminderTimeoutBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatImageButton dismissButton, MaterialButton snoozeButton, MaterialButton doneButton,
      ShapeableImageView photoImage, AppCompatTextView timeText, AppCompatTextView nameText,
      AppCompatTextView noteText) {
    super(bindingComponent, root, dismissButton, snoozeButton, doneButton, photoImage, timeText, nameText, noteText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (variableId == 0) {
      RemindersItemViewModel Vm = (RemindersItemViewModel) variable;
      // Moves the slot 0 subscription to the new model so its change notifications reach
      // onFieldChange.
      updateRegistration(0, Vm);
      this.mVm = Vm;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(0);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((RemindersItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(RemindersItemViewModel Vm, int fieldId) {
    // Only field id 0 marks the binding dirty; other field ids return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change arriving during the pass sets them
      // again and is bound on a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RemindersItemViewModel vm = mVm;
    // The 0x3 mask covers both the variable bit 0x1 and the full-rebind bit 0x2.
    long changedFlags = dirtyFlags & 0x3L;
    RemindersCloseListener dismissListener = null;
    int vmStatusColor = 0;
    String vmTimeText;
    String vmSubtitle;
    RemindersItemClickListener snoozeListener;
    RemindersFinishListener doneListener;
    String vmReminderNickName;
    String vmAvatarUrl;

    if (changedFlags != 0) {
      ReminderDetail vmReminder;
      if (vm != null) {
        vmAvatarUrl = vm.getAvatarUrl();
        dismissListener = mDismissHandlerAndroidxDatabindingViewDataBindingNullCast;
        if (dismissListener == null) {
          dismissListener = new RemindersCloseListener();
          mDismissHandlerAndroidxDatabindingViewDataBindingNullCast = dismissListener;
        }
        dismissListener.viewModel = vm;
        // getName fills timeText, while nameText gets the reminder's nickName.
        vmTimeText = vm.getName();
        vmReminder = vm.reminder;
        vmSubtitle = vm.subtitle;
        snoozeListener = mSnoozeHandlerAndroidxDatabindingViewDataBindingNullCast;
        if (snoozeListener == null) {
          snoozeListener = new RemindersItemClickListener();
          mSnoozeHandlerAndroidxDatabindingViewDataBindingNullCast = snoozeListener;
        }
        snoozeListener.viewModel = vm;
        vmStatusColor = vm.statusColor;
        doneListener = mDoneHandlerAndroidxDatabindingViewDataBindingNullCast;
        if (doneListener == null) {
          doneListener = new RemindersFinishListener();
          mDoneHandlerAndroidxDatabindingViewDataBindingNullCast = doneListener;
        }
        doneListener.viewModel = vm;
      } else {
        // Without a model every listener is null, so the setOnClickListener calls below remove the
        // buttons' click handlers, and the status color falls back to 0.
        dismissListener = null;
        vmTimeText = null;
        vmReminder = null;
        vmSubtitle = null;
        snoozeListener = null;
        doneListener = null;
        vmStatusColor = 0;
        vmAvatarUrl = null;
      }
      // nickName is read only when the model has a reminder; otherwise nameText gets null.
      vmReminderNickName = vmReminder != null ? vmReminder.nickName : null;
    } else {
      vmReminderNickName = null;
      vmTimeText = null;
      vmSubtitle = null;
      snoozeListener = null;
      doneListener = null;
      vmAvatarUrl = null;
    }
    if (changedFlags != 0) {
      this.dismissButton.setOnClickListener(dismissListener);
      this.snoozeButton.setOnClickListener(snoozeListener);
      this.doneButton.setOnClickListener(doneListener);
      // The avatar URL is passed exactly as the model gives it, with a fixed placeholder drawable;
      // when there is no model, a null URL is still passed.
      BindingAdapters.loadImageWithPlaceholders(this.photoImage, vmAvatarUrl, AppCompatResources.getDrawable(photoImage.getContext(), 2131230911), null, null, false, null);
      TextViewBindingAdapter.setText(this.timeText, vmTimeText);
      TextViewBindingAdapter.setText(this.nameText, vmReminderNickName);
      // The color is set before the subtitle text, both on noteText; with no model the color
      // argument is 0.
      BindingAdapters.setTextColorRes(this.noteText, vmStatusColor);
      TextViewBindingAdapter.setText(this.noteText, vmSubtitle);
    }
  }
}
