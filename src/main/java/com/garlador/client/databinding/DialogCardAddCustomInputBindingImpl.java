/*
 * Builds the custom-input dialog binding by mapping the inflated layout's views into an array and
 * passing the confirm button and the input field to the base class. The layout has no variables or
 * observed fields, so setVariable, onFieldChange and executeBindings do no view work;
 * executeBindings only clears the flag that the constructor's invalidateAll set.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class DialogCardAddCustomInputBindingImpl extends DialogCardAddCustomInputBinding {

  /**
   * Maps view ids to slots in the array built by mapBindings; slot 0 is the root, so these four
   * ids fill slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363969, 1);
    sViewsWithIds.put(2131362166, 2);
    sViewsWithIds.put(2131361966, 3);
    sViewsWithIds.put(2131361998, 4);
  }

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to bit 0.
   */
  public long mDirtyFlags = -1L;
  public final FrameLayout mboundView0;

  public DialogCardAddCustomInputBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 5 is the slot count: the root plus the four mapped views.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogCardAddCustomInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 becomes confirmButton and slot 2 customInput, matching the id table above; slots 3
    // and 1 are cast to their view types here.
    super(bindingComponent, root, (MaterialButton) bindings[4], (TextInputEditText) bindings[2]);
    MaterialButton cancelButton = (MaterialButton) bindings[3];
    AppCompatTextView titleText = (AppCompatTextView) bindings[1];
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag left on the root by inflation before setRootTag stores this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // Returns true for every id without storing the value, since the layout declares no variables.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
