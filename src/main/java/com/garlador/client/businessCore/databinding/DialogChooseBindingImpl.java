/*
 * Binds an AbstractPaging3ViewModel to the choice dialog with two dirty bits: 0x1 for a new or
 * changed view model and 0x2 for a full invalidation. executeBindings takes and clears the bits
 * under the lock, tints the confirm button with the app theme color and wires the list to the view
 * model's search adapter, and each step has its own mask.
 */
package com.garlador.client.businessCore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.core.AbstractPaging3ViewModel;

import app.config2.AppConfig;

import app.analytics.ColorUtils2;

public class DialogChooseBindingImpl extends DialogChooseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Keys are view resource ids, and values are their binding indices 3 to 6.
    sViewsWithIds.put(2131361968, 3);
    sViewsWithIds.put(2131363969, 4);
    sViewsWithIds.put(2131363928, 5);
    sViewsWithIds.put(2131362053, 6);
  }

  public long mDirtyFlags;

  public DialogChooseBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatImageButton closeButton, MaterialButton confirmButton, ConstraintLayout container,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(bindingComponent, root, closeButton, confirmButton, container, recyclerView, titleText, subtitleText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that applies the theme color again, so invalidateAll is what
        // refreshes the confirm button tint.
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
  public final boolean setVariable(int variableId, Object variable)  {
    if (variableId == 0) {
      AbstractPaging3ViewModel viewModel = (AbstractPaging3ViewModel) variable;
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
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
        return onChangeViewModel((AbstractPaging3ViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(AbstractPaging3ViewModel viewModel, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AbstractPaging3ViewModel viewModel = mViewModel;
    int themeColor = 0;
    RecyclerView.Adapter adapterViewModel = null;

    // AppConfig.themeColor is a static value that no slot observes, so it is read only on a full
    // invalidation; a view model change alone, flags 0x1, leaves the button color as it was.
    if ((dirtyFlags & 0x2L) != 0) {
        themeColor = AppConfig.themeColor;
    }
    // Example: flags 0x1 and 0x2 both pass the 0x3 mask, so the search adapter is fetched from a
    // non-null view model; a null view model leaves it null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
            adapterViewModel = viewModel.getSearchAdapter();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        ColorUtils2.setButtonColor(themeColor, this.confirmButton);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The recycler view and adapter go to the static helper on AbstractPaging3ViewModel rather
        // than to setAdapter directly.
        AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, adapterViewModel);
    }
  }
}
