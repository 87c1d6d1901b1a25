/*
 * Binds a PreviewViewModel to the image preview views with two dirty bits: 0x1 marks a new or
 * changed view model and 0x2 marks a full invalidation. setVariable and the view model change
 * callback set bits, and executeBindings takes and clears them under the lock, then refreshes the
 * pager adapter when either bit is set.
 */
package com.garlador.client.businessCore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.widget.albums.PreviewViewModel;

public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding {

  /**
   * Keys are view resource ids, and values are their binding indices 2 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362046, 2);
    sViewsWithIds.put(2131363636, 3);
    sViewsWithIds.put(2131363679, 4);
  }

  public long mDirtyFlags;

  public ActivityImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, Toolbar toolbar, TextView pageTitle, ViewPager2 viewPager) {
    super(bindingComponent, root, rootLayout, toolbar, pageTitle, viewPager);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, but the 0x3 mask in executeBindings covers both bits, so any
        // pending work is still done.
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
      PreviewViewModel viewModel = (PreviewViewModel) variable;
      // Slot 0 is the only observable slot, so property changes on the view model come back
      // through onFieldChange case 0.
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
        return onChangeViewModel((PreviewViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(PreviewViewModel viewModel, int fieldId) {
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
    BindEnableAdapter adapterViewModel = null;
    PreviewViewModel viewModel = mViewModel;

    // Example: after setVariable the flags are 0x1, and 0x1 & 0x3 is non-zero, so the adapter is
    // fetched; a null view model leaves it null, and the pager gets a null adapter.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
            adapterViewModel = viewModel.getAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.viewPager.setAdapter(adapterViewModel);
    }
  }
}
