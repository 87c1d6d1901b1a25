/*
 * Binding for a layout with eleven id-mapped views and one public content view. It declares no
 * variables or observers, so executeBindings writes nothing and only clears the pending flag that
 * invalidateAll raises.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogXxxPremiumBindingImpl extends DialogXxxPremiumBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id is mapped to a slot from 1 to 11 in the bound-view array.
    sViewsWithIds.put(2131362351, 1);
    sViewsWithIds.put(2131362053, 2);
    sViewsWithIds.put(2131364047, 3);
    sViewsWithIds.put(2131362316, 4);
    sViewsWithIds.put(2131362286, 5);
    sViewsWithIds.put(2131362350, 6);
    sViewsWithIds.put(2131363969, 7);
    sViewsWithIds.put(2131363950, 8);
    sViewsWithIds.put(2131363857, 9);
    sViewsWithIds.put(2131361961, 10);
    sViewsWithIds.put(2131361968, 11);
  }

  public long mDirtyFlags;

  public DialogXxxPremiumBindingImpl(DataBindingComponent bindingComponent, View root,
      View contentView) {
    super(bindingComponent, root, contentView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A single flag bit is enough here, since no variable is declared.
      mDirtyFlags = 0x1L;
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
    // Every variable id is reported as accepted although none is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
