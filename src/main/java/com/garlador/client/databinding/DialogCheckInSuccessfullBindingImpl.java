/*
 * Shows a points label on the check-in success dialog. setVariable stores and observes a
 * CheckInViewModel and sets bit 0, a whole-object change on it also sets bit 0, and invalidateAll
 * sets bit 1. When either bit is set, executeBindings rebuilds the label from the model's
 * currentDay and a string resource and writes it to pointsText. Only pointsText is written; the
 * title and content views are mapped but never bound.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;

import com.garlador.client.ui.task.CheckInViewModel;

public class DialogCheckInSuccessfullBindingImpl extends DialogCheckInSuccessfullBinding {

  /**
   * Only slots 2 and 3 are filled by id here; slot 0 is the root and slot 1 is pointsText.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363131, 2);
    sViewsWithIds.put(2131363688, 3);
  }

  public long mDirtyFlags = -1L;
  public final AppCompatTextView pointsText;

  public DialogCheckInSuccessfullBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 4 slots: the root, pointsText, the content layout and the title.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogCheckInSuccessfullBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[3]);
    LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.pointsText = (AppCompatTextView) bindings[1];
    this.pointsText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes the label even if no view model is ever
    // set; in that case the text becomes null.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (variableId == 0) {
      CheckInViewModel viewModel = (CheckInViewModel) variable;
      // Observed field 0 is swapped to the new view model, so later whole-object changes on it
      // reach onChangeViewModel.
      updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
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
      case 0: {
        return onChangeViewModel((CheckInViewModel) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModel(CheckInViewModel viewModel, int fieldId) {
    // Only field id 0, a change to the whole object, sets bit 0; other ids return false and cause
    // no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot is taken and the flags cleared under the lock, so a change during the pass
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheckInViewModel viewModel = this.viewModel;
    // If neither bit in mask 0x3 is set, the label is not built and pointsText is left untouched.
    long viewModelDirty = dirtyFlags & 0x3L;
    // "+" + viewModel.currentDay + " " + the points label
    String pointsLabel = viewModelDirty != 0 && viewModel != null
        ? "+" + viewModel.currentDay + " " + AndroidUtils.getString(2132018238)
        : null;

    // Example: with currentDay 3, pointsText shows "+3 " followed by the resource text; with a
    // null view model it is set to null.
    if (viewModelDirty != 0) {
      TextViewBindingAdapter.setText(this.pointsText, pointsLabel);
    }
  }

}
