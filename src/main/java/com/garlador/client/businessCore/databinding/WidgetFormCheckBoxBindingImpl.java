/*
 * Binds a MultiSelectItemModel to a single text view: the model's key becomes the text, and a
 * reused click listener receives the model. The model is registered as observable local field 0,
 * so both setVariable and field change events set bit 0x1. invalidateAll sets 0x2, and
 * executeBindings refreshes the view on either bit.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.garlador.client.widget.form.MultiSelectItemModel;

import app.click.MultiSelectClickListener;

public class WidgetFormCheckBoxBindingImpl extends WidgetFormCheckBoxBinding {

  /**
   * Created lazily on the first binding with a model and kept for later passes; only its viewModel
   * is replaced.
   */
  public MultiSelectClickListener handler;

  public long mDirtyFlags = -1L;

  public final AppCompatTextView mboundView1;

  public WidgetFormCheckBoxBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 1);
    final var bindings = mapBindings(bindingComponent, root, 1, null, null);
    this.mboundView1 = (AppCompatTextView) bindings[0];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();

  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    var model = this.model;
    String modelValueKey = null;
    MultiSelectClickListener handler = null;

    // With a null model, both key and handler stay null, so the text is cleared and a null
    // listener is set.
    if ((dirtyFlags & 0x3L) != 0 && model != null) {
      modelValueKey = model.key;
      handler = this.handler;
      if (handler == null) {
        handler = new MultiSelectClickListener();
        this.handler = handler;
      }
      handler.viewModel = model;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelValueKey);
      this.mboundView1.setOnClickListener(handler);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0)
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    if (0 == variableId) {
      MultiSelectItemModel newModel = (MultiSelectItemModel) value;
      // Moves the change observer from the old model to the new one before storing it.
      updateRegistration(0, newModel);
      this.model = newModel;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(0);
      super.requestRebind();
      return true;
    } else
      return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        MultiSelectItemModel changedModel = (MultiSelectItemModel) object;
        // Only field id 0 causes a rebind; returning true tells the base class to schedule one.
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
            return true;
          }
        }
        return false;
      }
    }
    return false;
  }
}
