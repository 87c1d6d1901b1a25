/*
 * Shows the headerText of a MomentsHeadModel in a single text view. Setting the model, or any
 * whole-model change reported for it, marks the binding dirty. executeBindings then copies the
 * text into the view, or null when there is no model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.moments.MomentsHeadModel;

public class ItemMomentsHeadBindingImpl extends ItemMomentsHeadBinding {

  public final AppCompatTextView textView;

  public ItemMomentsHeadBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Two tagged views are mapped: index 0 is the ConstraintLayout root and index 1 is the text
    // view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemMomentsHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observable slot, matching the model's registration at index 0 in setVariable.
    super(bindingComponent, root, 1
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView = (AppCompatTextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; it replaces any pending bits, which the next pass covers
        // anyway because mask 0x3 includes it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (0 == variableId) {
      MomentsHeadModel Model = (MomentsHeadModel) variable;
      // Watches the new model as field 0 so its change reports reach onFieldChange.
      updateRegistration(0, Model);
      this.model = Model;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(0);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    MomentsHeadModel Model = (MomentsHeadModel) object;
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    // Property ids other than 0 are ignored, so headerText is reread only on a whole-model change
    // or a new model.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared together under the lock, so a change reported mid-pass is kept
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MomentsHeadModel model = this.model;
    String modelHeaderText = null;

    if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelHeaderText = model.headerText;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.textView, modelHeaderText);
    }
  }
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
